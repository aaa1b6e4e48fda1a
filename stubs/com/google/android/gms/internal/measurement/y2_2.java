// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group z2_2.
package com.google.android.gms.internal.measurement;

public final class y2_2 {
    public static final FlagHolder<FlagHolder<z2_2>> T = new FlagHolder<>(new FlagHolder<>(new z2_2()));
}
