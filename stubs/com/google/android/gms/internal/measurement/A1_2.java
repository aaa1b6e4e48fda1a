// Stand-in for Google Play services' phenotype flags, which can't be had: the holder of the flags group B1_2.
package com.google.android.gms.internal.measurement;

public final class A1_2 {
    public static final FlagHolder<FlagHolder<B1_2>> T = new FlagHolder<>(new FlagHolder<>(new B1_2()));
}
