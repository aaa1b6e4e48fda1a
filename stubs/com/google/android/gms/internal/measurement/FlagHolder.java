// Stand-in for Google Play services' phenotype flags, which can't be had: a holder of one value, read as S or by get().
package com.google.android.gms.internal.measurement;

public final class FlagHolder<V> {
    public final V S;

    public FlagHolder(V value) {
        this.S = value;
    }

    public V get() {
        return S;
    }
}
