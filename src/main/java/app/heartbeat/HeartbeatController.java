/*
 * Schedules heartbeat work on an executor through HeartbeatTask. getStoredHeartbeats submits kind
 * 0, which returns the stored heartbeats as an encoded string, and flushHeartbeats submits kind 1,
 * which records a date for the current user agent. While the device user is locked, neither
 * submits a task. Both tasks obtain the HeartbeatStore through storage.get(), which wraps a
 * StoreSupplier built from the context and storage key.
 */
package app.heartbeat;

import common.AsyncResults;

import async.AsyncResult;

import android.content.Context;
import android.os.UserManager;

import components.LazyValue;

import core.StoreSupplier;

import inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatSource, HeartbeatInfo {

    public final LazyValue storage;
    public final Context context;
    public final Executor executor;
    /**
     * When this set is empty, flushHeartbeats records nothing, whatever the lock state.
     */
    public final Set flagProviders;
    public final Provider userAgentProvider;

    public HeartbeatController(Context context, String storageKey, Set flagProviders, Provider userAgentProvider, Executor executor) {
        this.storage = new LazyValue(new StoreSupplier(context, storageKey));
        this.flagProviders = flagProviders;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    public final AsyncResult getStoredHeartbeats() {
        // While the user is locked, storage is never read. The caller instead gets an already
        // completed result that holds an empty string.
        boolean isUserUnlocked = this.context.getSystemService(UserManager.class).isUserUnlocked();
        if (!isUserUnlocked) {
            return AsyncResults.completed("");
        }
        HeartbeatTask heartbeatTask = new HeartbeatTask(this, 0);
        return AsyncResults.call(this.executor, heartbeatTask);
    }

    public final void flushHeartbeats() {
        // The provider count is checked before the unlock check, so an empty set skips the
        // system-service lookup entirely.
        if (this.flagProviders.size() <= 0) {
            AsyncResults.completed(null);
            return;
        }
        boolean isUserUnlocked = this.context.getSystemService(UserManager.class).isUserUnlocked();
        if (!isUserUnlocked) {
            AsyncResults.completed(null);
        } else {
            HeartbeatTask heartbeatTask = new HeartbeatTask(this, 1);
            AsyncResults.call(this.executor, heartbeatTask);
        }
    }
}
