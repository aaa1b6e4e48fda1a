// Stand-in for AndroidX Preference's Preference: only the Context it was made with, as S.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context S;

    public Preference(Context context) {
        this.S = context;
    }
}
