/*
 * Keeps preferences in a private HashMap; put and putStringSet both store the value under its
 * PrefKey and replace any earlier value.
 */
package prefs;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stored preferences as an edit sees them: values by PrefKey.
 */
public final class MutablePrefs {
    /**
     * Keys match by PrefKey name, because PrefKey derives both equals and hashCode from it.
     */
    private final HashMap values = new HashMap();

    public void put(PrefKey key, Object value) {
        values.put(key, value);
    }

    public void putStringSet(PrefKey key, Set value) {
        values.put(key, value);
    }

    /**
     * The live map, so removing from it removes the preference.
     */
    public Map asMap() {
        return values;
    }
}
