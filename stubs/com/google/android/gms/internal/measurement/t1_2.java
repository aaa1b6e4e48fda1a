// Stand-in for Google Play services' phenotype flags, which can't be had: flags of the group r1_2.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class t1_2 {
    public static final h6 b = new h6("measurement.t1_2.b", false, FlagStore.INSTANCE);
}
