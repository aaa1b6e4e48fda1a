// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group m2_2.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    public static final FlagHolder<FlagHolder<m2_2>> T = new FlagHolder<>(new FlagHolder<>(new m2_2()));
}
