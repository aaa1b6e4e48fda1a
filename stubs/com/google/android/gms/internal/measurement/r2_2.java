// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group s2_2.
package com.google.android.gms.internal.measurement;

public final class r2_2 {
    public static final FlagHolder<FlagHolder<s2_2>> T = new FlagHolder<>(new FlagHolder<>(new s2_2()));
}
