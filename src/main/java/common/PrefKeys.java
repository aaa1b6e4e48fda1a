/*
 * Wraps a name in a new PrefKey; each call makes a fresh key.
 */
package common;

import prefs.PrefKey;

public final class PrefKeys {
    public static PrefKey stringSetKey(String name) {
        return new PrefKey(name);
    }
}
