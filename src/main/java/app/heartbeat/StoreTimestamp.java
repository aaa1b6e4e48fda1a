/*
 * When invoked with a MutablePrefs editor, writes the constructor's long under
 * HeartbeatStore.TIMESTAMP_KEY and returns null. No other key is touched.
 */
package app.heartbeat;

import kotlin.jvm.functions.Function1;

import prefs.MutablePrefs;

public final class StoreTimestamp implements Function1 {

    public final long timestamp;

    public StoreTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePrefs prefs = (MutablePrefs) obj;
        prefs.put(HeartbeatStore.TIMESTAMP_KEY, this.timestamp);
        return null;
    }
}
