// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flag factory m1_2.
package com.google.android.gms.internal.measurement;

public final class k1_2 {
    public static final FlagHolder<L2_2> T = new FlagHolder<>(m1_2.a);
}
