// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group r1_2.
package com.google.android.gms.internal.measurement;

public final class q1_2 {
    public static final FlagHolder<FlagHolder<r1_2>> T = new FlagHolder<>(new FlagHolder<>(new r1_2()));
}
