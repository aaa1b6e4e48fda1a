// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group E1_2.
package com.google.android.gms.internal.measurement;

public final class D1_2 {
    public static final FlagHolder<FlagHolder<E1_2>> T = new FlagHolder<>(new FlagHolder<>(new E1_2()));
}
