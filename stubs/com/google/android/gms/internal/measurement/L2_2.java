// Stand-in for Google Play services' phenotype flags, which can't be had: a flag factory that keeps each flag in its slot.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReferenceArray;

import store.FlagStore;

public final class L2_2 {
    public final AtomicReferenceArray T = new AtomicReferenceArray(128);
    public final U2_2 U;

    public L2_2(FlagStore store) {
        this.U = new U2_2(store);
    }

    public h6 g(long defaultValue, String name, int index) {
        return flag(index, name, defaultValue);
    }

    public h6 b(int index, String name, boolean defaultValue) {
        return flag(index, name, defaultValue);
    }

    public h6 i(int index, String name, String defaultValue) {
        return flag(index, name, defaultValue);
    }

    /**
     * Creates the flag in slot index once; later calls, and threads that lose the race, get that one.
     */
    private h6 flag(int index, String name, Object defaultValue) {
        h6 flag = (h6) T.get(index);
        if (flag == null) {
            T.compareAndSet(index, null, new h6(name, defaultValue, U.T));
            flag = (h6) T.get(index);
        }
        return flag;
    }
}
