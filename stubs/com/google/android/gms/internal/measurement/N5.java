// Stand-in for Google Play services' phenotype flags, which can't be had: the flag loader, of which there is one instance.
package com.google.android.gms.internal.measurement;

public final class N5 {
    private static final N5 INSTANCE = new N5();

    public static N5 n() {
        return INSTANCE;
    }
}
