// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group U1_2.
package com.google.android.gms.internal.measurement;

public final class S1_2 {
    public static final FlagHolder<FlagHolder<U1_2>> T = new FlagHolder<>(new FlagHolder<>(new U1_2()));
}
