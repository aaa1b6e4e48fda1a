// Stand-in for Google Play services' phenotype flags, which can't be had: flags of the group m2_2.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class n2_2 {
    public static final h6 a = new h6("measurement.n2_2.a", false, FlagStore.INSTANCE);
}
