// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group w2.
package com.google.android.gms.internal.measurement;

public final class v2_2 {
    public static final FlagHolder<FlagHolder<w2>> T = new FlagHolder<>(new FlagHolder<>(new w2()));
}
