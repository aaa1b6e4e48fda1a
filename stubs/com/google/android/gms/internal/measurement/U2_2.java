// Stand-in for Google Play services' phenotype flags, which can't be had: the source that a flag factory reads, its FlagStore as T.
package com.google.android.gms.internal.measurement;

import store.FlagStore;

public final class U2_2 {
    public final FlagStore T;

    public U2_2(FlagStore store) {
        this.T = store;
    }
}
