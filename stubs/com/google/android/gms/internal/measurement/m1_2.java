// Stand-in for Google Play services' phenotype flags, which can't be had: a flag factory.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class m1_2 {
    public static final L2_2 a = new L2_2(FlagStore.INSTANCE);
}
