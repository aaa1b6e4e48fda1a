// Stand-in for Google Play services' phenotype flags, which can't be had: a Double flag.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class e6 extends h6 {
    public e6(String name, FlagStore store) {
        super(name, -3.0, store);
    }
}
