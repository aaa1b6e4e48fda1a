/*
 * Provides a HeartbeatStore for a fixed context and storage key. Each get builds a new store, so
 * callers that want to reuse one store can wrap this provider in LazyValue.
 */
package core;

import android.content.Context;

import app.heartbeat.HeartbeatStore;

import inject.Provider;

/**
 * Supplies the HeartbeatStore of one storage key.
 */
public final class StoreSupplier implements Provider {
    public final Context context;
    public final String storageKey;

    public StoreSupplier(Context context, String storageKey) {
        this.context = context;
        this.storageKey = storageKey;
    }

    @Override
    public Object get() {
        return new HeartbeatStore(context, storageKey);
    }
}
