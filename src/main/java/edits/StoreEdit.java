/*
 * Used as a Function1 over a MutablePrefs: it deletes every entry whose value is a Set, then sets
 * the count to zero and returns null.
 */
package edits;

import app.heartbeat.HeartbeatStore;

import kotlin.jvm.functions.Function1;

import prefs.MutablePrefs;

import java.util.Map;
import java.util.Set;

/**
 * An edit of a HeartbeatStore's prefs. Kind 4, the only one in use, clears the stored heartbeats
 * once they have been read; the last date stays, so the same day is not recorded twice.
 */
public final class StoreEdit implements Function1 {
    public final int kind;
    public final HeartbeatStore store;

    public StoreEdit(int kind, HeartbeatStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a MutablePrefs throws ClassCastException; the removal below
        // works through the live entry set from asMap, so only Set-valued preferences are deleted
        // and scalar ones survive.
        MutablePrefs prefs = (MutablePrefs) obj;
        ((Set<Map.Entry>) prefs.asMap().entrySet()).removeIf(entry -> entry.getValue() instanceof Set);
        // Zeroing the count after the sets are gone keeps it in step with the now-empty store.
        prefs.put(HeartbeatStore.COUNT_KEY, 0L);
        return null;
    }
}
