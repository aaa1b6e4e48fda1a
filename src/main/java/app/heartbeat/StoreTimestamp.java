package app.heartbeat;

import functions.UnaryFunction;

import prefs.MutablePrefs;

/**
 * Prefs edit that writes the given time under TIMESTAMP_KEY, replacing any earlier value.
 */
public final class StoreTimestamp implements UnaryFunction {

    public final long timestamp;

    public StoreTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePrefs prefs = (MutablePrefs) obj;
        Long value = this.timestamp;
        prefs.put(HeartbeatStore.TIMESTAMP_KEY, value);
        return null;
    }
}
