// Stand-in for Google Play services' phenotype flags, which can't be had: flags of the group N1_2.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class O1_2 {
    public static final h6 a = new h6("measurement.O1_2.a", false, FlagStore.INSTANCE);
    public static final h6 b = new h6("measurement.O1_2.b", false, FlagStore.INSTANCE);
}
