// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group Q1_2.
package com.google.android.gms.internal.measurement;

public final class P1_2 {
    public static final FlagHolder<FlagHolder<Q1_2>> T = new FlagHolder<>(new FlagHolder<>(new Q1_2()));
}
