// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group v1_2.
package com.google.android.gms.internal.measurement;

public final class u1_2 {
    public static final FlagHolder<FlagHolder<v1_2>> T = new FlagHolder<>(new FlagHolder<>(new v1_2()));
}
