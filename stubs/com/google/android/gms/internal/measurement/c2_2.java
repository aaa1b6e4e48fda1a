// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group d2_2.
package com.google.android.gms.internal.measurement;

public final class c2_2 {
    public static final FlagHolder<FlagHolder<d2_2>> T = new FlagHolder<>(new FlagHolder<>(new d2_2()));
}
