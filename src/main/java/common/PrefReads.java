/*
 * Returns the map's value for key, or defaultValue when the key is absent or mapped to null.
 */
package common;

import prefs.MutablePrefs;
import prefs.PrefKey;

public final class PrefReads {
    public static Object getOrDefault(MutablePrefs prefs, PrefKey key, Object defaultValue) {
        Object value = prefs.asMap().get(key);
        return value != null ? value : defaultValue;
    }
}
