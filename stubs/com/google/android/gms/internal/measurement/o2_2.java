// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group p2_2.
package com.google.android.gms.internal.measurement;

public final class o2_2 {
    public static final FlagHolder<FlagHolder<p2_2>> T = new FlagHolder<>(new FlagHolder<>(new p2_2()));
}
