// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group y1_2.
package com.google.android.gms.internal.measurement;

public final class x1_2 {
    public static final FlagHolder<FlagHolder<y1_2>> T = new FlagHolder<>(new FlagHolder<>(new y1_2()));
}
