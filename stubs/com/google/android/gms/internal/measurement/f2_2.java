// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group g2_2.
package com.google.android.gms.internal.measurement;

public final class f2_2 {
    public static final FlagHolder<FlagHolder<g2_2>> T = new FlagHolder<>(new FlagHolder<>(new g2_2()));
}
