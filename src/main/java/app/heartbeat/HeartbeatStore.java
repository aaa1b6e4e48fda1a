/*
 * Keeps heartbeat data in a private SharedPreferences file named after the storage key. read
 * copies the whole file into a MutablePrefs keyed by PrefKey. executor reads that copy, lets an
 * edit change it and then rewrites the whole file. Both of these, and getHeartbeats, lock the
 * store instance, so an edit cannot interleave with a read. Dates are UTC yyyy-MM-dd strings, and
 * findKey and removeDate work on a MutablePrefs passed in to them.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import prefs.MutablePrefs;
import prefs.PrefKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The heartbeats of one storage key, kept in the app's SharedPreferences: each user agent's dates
 * as a string set under the agent's name, beside the last date, the count of dates and a timestamp.
 */
public final class HeartbeatStore {
    public static final PrefKey LAST_DATE_KEY = new PrefKey("last-date");
    public static final PrefKey COUNT_KEY = new PrefKey("count");
    public static final PrefKey TIMESTAMP_KEY = new PrefKey("timestamp");

    public final SharedPreferences prefs;
    public final EditExecutor executor = new EditExecutor();

    public HeartbeatStore(Context context, String storageKey) {
        // Each storage key gets its own file; for example, the key abc uses heartbeats.abc.
        this.prefs = context.getSharedPreferences("heartbeats." + storageKey, Context.MODE_PRIVATE);
    }

    /**
     * Applies edits to the stored prefs and saves what they leave.
     */
    public final class EditExecutor {
        public void execute(Function1 edit) {
            // Locks the outer store, the same monitor that read and getHeartbeats use, so within
            // this process the read-edit-write cycle is atomic with respect to them.
            synchronized (HeartbeatStore.this) {
                MutablePrefs editable = read();
                edit.invoke(editable);
                // clear() runs first and only the map's entries are written back, so any key that
                // the edit removed from the map is deleted from the file.
                SharedPreferences.Editor editor = prefs.edit().clear();
                for (Map.Entry entry : (Set<Map.Entry>) editable.asMap().entrySet()) {
                    String name = ((PrefKey) entry.getKey()).name;
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        editor.putStringSet(name, (Set) value);
                    } else if (value instanceof Long) {
                        editor.putLong(name, (Long) value);
                    } else {
                        editor.putString(name, (String) value);
                    }
                }
                // commit writes synchronously while the lock is still held.
                editor.commit();
            }
        }
    }

    public synchronized MutablePrefs read() {
        MutablePrefs editable = new MutablePrefs();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            // Sets are copied because the sets that SharedPreferences returns must not be
            // modified, and the map's copies may later be changed by an edit.
            editable.put(new PrefKey(entry.getKey()), value instanceof Set ? new HashSet((Set) value) : value);
        }
        return editable;
    }

    /**
     * The UTC day of millis, as yyyy-MM-dd, so that dates sort as strings.
     */
    public String getDateKey(long millis) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // this method is not synchronized.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * One record per user agent that holds dates, each with its dates in order.
     */
    public synchronized ArrayList<HeartbeatRecord> getHeartbeats() {
        ArrayList<HeartbeatRecord> heartbeats = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) read().asMap().entrySet()) {
            // Skips values that are not sets, and skips empty sets.
            if (entry.getValue() instanceof Set && !((Set) entry.getValue()).isEmpty()) {
                ArrayList dates = new ArrayList((Set) entry.getValue());
                // The date fields are zero-padded and ordered from year to day, so string order
                // matches date order.
                Collections.sort(dates);
                heartbeats.add(new HeartbeatRecord(((PrefKey) entry.getKey()).name, dates));
            }
        }
        return heartbeats;
    }

    /**
     * The key whose set holds date, or null.
     */
    public PrefKey findKey(MutablePrefs prefs, String date) {
        // Returns the first match in map iteration order; if two sets held the same date, which
        // key is returned depends on that order.
        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                return (PrefKey) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Takes date out of the set that holds it.
     */
    public void removeDate(MutablePrefs prefs, String date) {
        PrefKey key = findKey(prefs, date);
        if (key != null) {
            // The set is copied before the removal, so the map's set is replaced rather than
            // changed in place.
            HashSet dates = new HashSet((Set) prefs.asMap().get(key));
            dates.remove(date);
            // A set left empty stays stored as an empty set rather than being removed;
            // getHeartbeats skips such sets.
            prefs.putStringSet(key, dates);
        }
    }
}
