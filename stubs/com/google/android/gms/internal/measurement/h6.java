// Stand-in for Google Play services' phenotype flags, which can't be had: a flag read from the FlagStore.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public class h6 {
    private final String name;
    private final Object defaultValue;
    private final FlagStore store;

    public h6(String name, Object defaultValue, FlagStore store) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.store = store;
    }

    /**
     * The override held for this flag's name, else its default.
     */
    public Object get() {
        return store.get(name, defaultValue);
    }
}
