// Stand-in for Google Play services' phenotype flags, which can't be had: flags of the group Q1_2.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class R1_2 {
    public static final h6 a = new h6("measurement.R1_2.a", false, FlagStore.INSTANCE);
}
