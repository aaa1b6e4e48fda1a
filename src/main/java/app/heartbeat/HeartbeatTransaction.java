/*
 * Invoked with a MutablePrefs editor, it keeps per-agent date sets plus two bookkeeping entries: a
 * total count and the last recorded date. If the date equals the last recorded date, the count
 * stays the same and the date is at most moved to this agent's set. If the date is new, the
 * smallest stored date is first evicted when the count would reach 30. The date is then added to
 * this agent's set, the count is incremented and the date is saved as the last one.
 */
package app.heartbeat;

import common.PrefKeys;
import common.PrefReads;

import kotlin.jvm.functions.Function1;

import prefs.MutablePrefs;
import prefs.PrefKey;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Records one date under a user-agent key inside a prefs edit.
 */
public final class HeartbeatTransaction implements Function1 {

    public final HeartbeatStore store;
    public final PrefKey agentKey;
    public final String userAgent;
    public final String date;

    public HeartbeatTransaction(HeartbeatStore store, String date, String userAgent, PrefKey agentKey) {
        this.store = store;
        this.date = date;
        this.userAgent = userAgent;
        this.agentKey = agentKey;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePrefs editor = (MutablePrefs) obj;
        if (((String) PrefReads.getOrDefault(editor, HeartbeatStore.LAST_DATE_KEY, "")).equals(date)) {
            PrefKey key = store.findKey(editor, date);
            // Nothing changes when no key holds the date or when it already sits under this agent.
            // Otherwise removeDate is called for the date and the date is added to this agent's
            // set, so ownership moves while the count stays the same.
            if (key == null || key.name.equals(userAgent)) {
                return null;
            }
            synchronized (store) {
                store.removeDate(editor, date);
                Set dates = (Set) PrefReads.getOrDefault(editor, agentKey, new HashSet());
                // The stored set is copied before the date is added, and the copy replaces it
                // through putStringSet.
                HashSet updated = new HashSet(dates);
                updated.add(date);
                editor.putStringSet(agentKey, updated);
            }
        } else {
            long count = ((Long) PrefReads.getOrDefault(editor, HeartbeatStore.COUNT_KEY, 0L)).longValue();
            // Before the 30th entry is stored, the smallest stored date is evicted.
            if (count + 1 == 30) {
                synchronized (store) {
                    // Example: with 29 stored, the smallest date is removed from its set and the
                    // count drops to 28. The add below brings the count back to 29, so it stays at
                    // 29.
                    long storedCount = ((Long) PrefReads.getOrDefault(editor, HeartbeatStore.COUNT_KEY, 0L)).longValue();
                    String oldestDate = null;
                    String oldestKey = "";
                    Set oldestDates = new HashSet();
                    Iterator it = editor.asMap().entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // Every set-valued entry is scanned, not only agent keys. compareTo picks
                        // the lexicographically smallest string, and on a tie the first one found
                        // is kept.
                        if (entry.getValue() instanceof Set) {
                            Set dates = (Set) entry.getValue();
                            Iterator dateIterator = dates.iterator();
                            while (dateIterator.hasNext()) {
                                String storedDate = (String) dateIterator.next();
                                if (oldestDate == null || oldestDate.compareTo(storedDate) > 0) {
                                    oldestKey = ((PrefKey) entry.getKey()).name;
                                    oldestDate = storedDate;
                                    oldestDates = dates;
                                }
                            }
                        }
                    }
                    HashSet remaining = new HashSet(oldestDates);
                    remaining.remove(oldestDate);
                    editor.putStringSet(PrefKeys.stringSetKey(oldestKey), remaining);
                    count = storedCount - 1;
                    editor.put(HeartbeatStore.COUNT_KEY, count);
                }
            }
            // Here count is either the value read above or the value after eviction, and the new
            // total is that plus one.
            Set dates = (Set) PrefReads.getOrDefault(editor, agentKey, new HashSet());
            HashSet updated = new HashSet(dates);
            updated.add(date);
            editor.putStringSet(agentKey, updated);
            editor.put(HeartbeatStore.COUNT_KEY, count + 1);
            editor.put(HeartbeatStore.LAST_DATE_KEY, date);
        }
        return null;
    }
}
