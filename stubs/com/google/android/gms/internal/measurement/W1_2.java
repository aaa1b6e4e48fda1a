// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flag factory Y1_2.
package com.google.android.gms.internal.measurement;

public final class W1_2 {
    public static final FlagHolder<L2_2> T = new FlagHolder<>(Y1_2.a);
}
