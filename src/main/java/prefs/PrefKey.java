/*
 * Wraps one name string, which must not be null, because both equals and hashCode call methods on
 * it.
 */
package prefs;

/**
 * The key of one stored preference, equal to another of the same name.
 */
public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PrefKey && ((PrefKey) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Hashing the name keeps hashCode consistent with equals, so a fresh PrefKey finds an
        // existing HashMap entry.
        return name.hashCode();
    }
}
