package app.heartbeat;

/** A component that sends heartbeats; the controller is given every registered one. */
public interface HeartBeatRegistrar {
}
