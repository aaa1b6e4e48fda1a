// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group H1_2.
package com.google.android.gms.internal.measurement;

public final class G1_2 {
    public static final FlagHolder<FlagHolder<H1_2>> T = new FlagHolder<>(new FlagHolder<>(new H1_2()));
}
