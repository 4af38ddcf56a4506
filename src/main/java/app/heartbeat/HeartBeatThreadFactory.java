/*
 * Supplies threads for the heartbeat executor, each named heartbeat-information-executor so they
 * can be told apart in thread dumps.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        // Reading the field makes sure HeartBeatController is initialised.
        int initialState = HeartBeatController.INITIAL_STATE;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
