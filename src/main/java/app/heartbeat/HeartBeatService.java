/*
 * One method maps a heartbeat id to one of four due codes.
 */
package app.heartbeat;

/**
 * Tells which heartbeats are due: 1 none, 2 the id's own, 3 the global one, 4 both.
 */
public interface HeartBeatService {
    int checkHeartBeat(String heartBeatId);
}
