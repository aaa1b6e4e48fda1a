// Stand-in for Google Play services' phenotype flags, which can't be had: flags of the group y1_2.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class z1_2 {
    public static final h6 b = new h6("measurement.z1_2.b", "", FlagStore.INSTANCE);
    public static final h6 c = new h6("measurement.z1_2.c", "", FlagStore.INSTANCE);
}
