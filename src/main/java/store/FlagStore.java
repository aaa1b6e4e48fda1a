/*
 * A single shared instance keeps the overrides in a ConcurrentHashMap, which rejects null values;
 * for that reason put treats null as removal, and get falls back to the default the caller passes.
 */
package store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Flag overrides by name. A flag's value is its override, else its default.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    private final ConcurrentHashMap overrides = new ConcurrentHashMap();

    /**
     * Overrides the named flag; a null value drops the override.
     */
    public void put(String name, Object value) {
        if (value == null) {
            overrides.remove(name);
        } else {
            overrides.put(name, value);
        }
    }

    public Object get(String name, Object defaultValue) {
        // A null name throws NullPointerException, because ConcurrentHashMap does not allow null
        // keys.
        return overrides.getOrDefault(name, defaultValue);
    }
}
