// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group N1_2.
package com.google.android.gms.internal.measurement;

public final class M1 {
    public static final FlagHolder<FlagHolder<N1_2>> T = new FlagHolder<>(new FlagHolder<>(new N1_2()));
}
