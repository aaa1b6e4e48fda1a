package app.heartbeat;

import common.PrefKeys;
import common.PrefReads;

import functions.UnaryFunction;

import prefs.MutablePrefs;
import prefs.PrefKey;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Records one date under a user-agent key inside a prefs edit; here agent holds the date string
 * and dateKey the user-agent name.
 */
public final class HeartbeatTransaction implements UnaryFunction {

    public final HeartbeatStore store;
    public final PrefKey agentKey;
    public final String dateKey;
    public final String agent;

    public HeartbeatTransaction(HeartbeatStore heartbeatStore, String str, String str2, PrefKey agentKey) {
        this.store = heartbeatStore;
        this.agent = str;
        this.dateKey = str2;
        this.agentKey = agentKey;
    }

    @Override
    public final Object invoke(Object obj) {
        HeartbeatStore store = this.store;
        String agent = this.agent;
        String dateKey = this.dateKey;
        PrefKey agentKey = this.agentKey;
        MutablePrefs editor = (MutablePrefs) obj;
        // Same date as the last recorded one: move it to the current agent's set unless it is
        // already there; the count stays unchanged.
        if (((String) PrefReads.getOrDefault(editor, HeartbeatStore.LAST_DATE_KEY, "")).equals(agent)) {
            PrefKey key = store.findKey(editor, agent);
            if (key == null || key.name.equals(dateKey)) {
                return null;
            }
            synchronized (store) {
                store.removeAgent(editor, agent);
                Set set = (Set) PrefReads.getOrDefault(editor, agentKey, new HashSet());
                HashSet hashSet = new HashSet(set);
                hashSet.add(agent);
                editor.putStringSet(agentKey, hashSet);
            }
        } else {
            long count = ((Long) PrefReads.getOrDefault(editor, HeartbeatStore.COUNT_KEY, 0L)).longValue();
            PrefKey countKey = HeartbeatStore.COUNT_KEY;
            // Before the 30th entry is stored, the smallest stored date is evicted.
            if (count + 1 == 30) {
                synchronized (store) {
                    long storedCount = ((Long) PrefReads.getOrDefault(editor, countKey, 0L)).longValue();
                    String oldestDate = null;
                    String str = "";
                    Set oldestDates = new HashSet();
                    Iterator it = ((Set) editor.asMap().entrySet()).iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (entry.getValue() instanceof Set) {
                            Set set2 = (Set) entry.getValue();
                            Iterator it2 = set2.iterator();
                            while (it2.hasNext()) {
                                String str2 = (String) it2.next();
                                // Smallest by String.compareTo across every set-valued pref; its
                                // key name and set are kept for the rewrite.
                                if (oldestDate == null || oldestDate.compareTo(str2) > 0) {
                                    str = ((PrefKey) entry.getKey()).name;
                                    oldestDate = str2;
                                    oldestDates = set2;
                                }
                            }
                        }
                    }
                    // Sets read from prefs are copied before changing, so the stored instance is
                    // not modified in place.
                    HashSet hashSet2 = new HashSet(oldestDates);
                    hashSet2.remove(oldestDate);
                    editor.putStringSet(PrefKeys.stringSetKey(str), hashSet2);
                    count = storedCount - 1;
                    editor.put(HeartbeatStore.COUNT_KEY, count);
                }
            }
            Set set3 = (Set) PrefReads.getOrDefault(editor, agentKey, new HashSet());
            HashSet hashSet3 = new HashSet(set3);
            hashSet3.add(agent);
            editor.putStringSet(agentKey, hashSet3);
            editor.put(HeartbeatStore.COUNT_KEY, count + 1);
            // The last date is written so a second call on the same date takes the first branch.
            editor.put(HeartbeatStore.LAST_DATE_KEY, agent);
        }
        return null;
    }
}
