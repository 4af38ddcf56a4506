package events;

/**
 * Stand-in for the app's event logger, whose events went to the analytics SDK, which is not rebuilt:
 * AppStart creates the one instance and its app-open event is logged nowhere.
 */
public final class EventLogger {
    public static EventLogger instance;

    public EventLogger(Object marker) {
    }
}
