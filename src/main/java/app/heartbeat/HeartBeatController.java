/*
 * Answers heartbeat checks by asking the storage about both the requested id and a shared global
 * id, using one timestamp for both, then folds the two results into a single code.
 */
package app.heartbeat;

import android.content.Context;

import components.Lazy;
import components.StorageProvider;

import inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatController implements HeartBeatService {
    public static final int INITIAL_STATE;

     public Provider<HeartBeatStorage> heartBeats;

    static {
        INITIAL_STATE = 0;
    }

     public HeartBeatController(Context app, Set<HeartBeatRegistrar> heartBeatRegistrars) {
        this.heartBeats = new Lazy(new StorageProvider(app));
         new ThreadPoolExecutor(INITIAL_STATE, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
    }

    @Override
    public int checkHeartBeat(String heartBeatId) {
        // Taking the time once makes both checks compare against the same instant.
        long currentMillis = System.currentTimeMillis();
        HeartBeatStorage controller1 = this.heartBeats.get();
        boolean isHeartBeat = controller1.check(heartBeatId, currentMillis);
        boolean isGlobalHeartBeat;
        synchronized (controller1 = this.heartBeats.get()) {
            isGlobalHeartBeat = controller1.check("fire-global", currentMillis);
        }
        // Both checks true gives 4, only the global check 3, only the id check 2, neither 1.
        return (!isHeartBeat || !isGlobalHeartBeat) ? (isGlobalHeartBeat ? 3 : (isHeartBeat ? 2 : 1)) : 4;
    }
}
