/*
 * Adapts HeartBeatStorage.getInstance to the Provider interface, so the storage can be fetched
 * only when needed, for example through Lazy.
 */
package components;

import android.content.Context;

import app.heartbeat.HeartBeatStorage;

import inject.Provider;

/** Provides the heartbeat storage of the app's context. */
public final class StorageProvider implements Provider<HeartBeatStorage> {
    private final Context context;

    public StorageProvider(Context context) {
        this.context = context;
    }

    @Override
    public HeartBeatStorage get() {
        // Each get calls getInstance with the context given at construction.
        return HeartBeatStorage.getInstance(context);
    }
}
