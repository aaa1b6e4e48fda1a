/*
 * Bundles several unrelated callbacks in one class, with the selector field deciding what supply
 * returns. Preset instances for selectors 0 to 9 are built statically, and supply reads one
 * setting per selector, looked up by name string in cases 0, 1, 2, 6 and 8, returning it boxed.
 * The same object formats an EditTextPreference summary, hands out a new single-thread executor
 * wrapper from get, and rethrows errors given to handleThrowable. The messenger constructor passes
 * a handler built around this instance to a channel named flutter/deferredcomponent. Selectors 11
 * and 20, set by the other two constructors, reach the default case of supply.
 */
package app.apk;

import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.errors.ErrorHandler;
import app.errors.HandlerException;

import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.N5;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.y2_2;
import com.google.android.gms.internal.measurement.z2_2;

import java.util.List;
import java.util.concurrent.Executors;

public final class FlagProvider implements ValueSupplier, d1.b_2, ErrorHandler, w0.a_2 {
    /**
     * Fixed at construction; 0 to 8 pick a named case in supply, and every other value, including
     * 9, 11 and 20, takes the default case.
     */
    public final int selector;
    public static FlagProvider sInstance = null;

    public static FlagProvider sSecondInstance = null;
    public static final FlagProvider FLAG_PROVIDER_0 = new FlagProvider(0);
    public static final FlagProvider FLAG_PROVIDER_1 = new FlagProvider(1);
    public static final FlagProvider FLAG_PROVIDER_2 = new FlagProvider(2);
    public static final FlagProvider FLAG_PROVIDER_3 = new FlagProvider(3);
    public static final FlagProvider FLAG_PROVIDER_4 = new FlagProvider(4);
    public static final FlagProvider FLAG_PROVIDER_5 = new FlagProvider(5);
    public static final FlagProvider FLAG_PROVIDER_6 = new FlagProvider(6);
    public static final FlagProvider FLAG_PROVIDER_7 = new FlagProvider(7);
    public static final FlagProvider FLAG_PROVIDER_8 = new FlagProvider(8);
    public static final FlagProvider FLAG_PROVIDER_9 = new FlagProvider(9);

    public FlagProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object supply() {
        // Each case first touches a holder object, by a get call or by a cast of a nested field,
        // and only then reads the value; a cast of the wrong runtime type throws
        // ClassCastException before anything is read.
        switch (selector) {
            case 0:
                List list = FlagRegistry.flags;
                k1_2.T.get();
                return (Long) m1_2.a.g(864000000L, "measurement.rb.attribution.max_queue_time", 57).get();
            case 1:
                list = FlagRegistry.flags;
                k1_2.T.get();
                // The long is narrowed with an int cast that keeps only the low 32 bits: 1000
                // stays 1000, but 4294967297 would become 1; case 8 narrows the same way.
                return (int) ((Long) m1_2.a.g(1000L, "measurement.rb.max_trigger_registrations_per_day", 24).get()).longValue();
            case 2:
                list = FlagRegistry.flags;
                k1_2.T.get();
                return m1_2.a.b(10, "measurement.config.default_flag_values", true).get();
            case 3:
                list = FlagRegistry.flags;
                H1_2 config = (H1_2) G1_2.T.S.S;
                return I1_2.a.get();
            case 4:
                list = FlagRegistry.flags;
                z2_2 flag = (z2_2) y2_2.T.S.S;
                return A2_2.a.get();
            case 5:
                list = FlagRegistry.flags;
                m2_2 flag2 = (m2_2) l2_2.T.S.S;
                return n2_2.a.get();
            case 6:
                list = FlagRegistry.flags;
                Z1_2.T.get();
                return b2_2.a.b(1, "measurement.rb.attribution.client2", true).get();
            case 7:
                list = FlagRegistry.flags;
                d2_2 flag3 = (d2_2) c2_2.T.S.S;
                return e2_2.a.get();
            case 8:
                list = FlagRegistry.flags;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(100000L, "measurement.upload.max_events_per_day", 71).get()).longValue();
            default:
                U1_2 config1 = (U1_2) S1_2.T.S.S;
                // Unboxing throws NullPointerException if the read yields null, and the cast
                // throws ClassCastException if it is not a Boolean.
                boolean value = (Boolean) V1_2.a.get();
                return value;
        }
    }

    @Override
    public CharSequence g(Preference preference) {
        // preference must be an EditTextPreference or this throws ClassCastException; a null one
        // throws NullPointerException.
        EditTextPreference editpref = (EditTextPreference) preference;
        // TextUtils.isEmpty treats null and empty text alike, so both show the not_set string
        // resource resolved through editpref.S; otherwise the stored text is returned as is.
        return TextUtils.isEmpty(editpref.getText()) ? editpref.S.getString(R.string.not_set) : editpref.getText();
    }
    @Override
    public Object get() {
        // Nothing is cached: each call creates its own single-thread executor and a new D.i around
        // it.
        return new D.i(Executors.newSingleThreadExecutor());
    }

    @Override
    public Object handleThrowable(HandlerException error) {
        // rethrow always throws, so the error leaves this method unchanged, even when it is a
        // checked exception, and the return below is never reached.
        rethrow(error);
        return null;
    }

    public FlagProvider(androidx.camera.core.impl.j_2 config) {
        // Selector 11 routes supply to its default case.
        selector = 11;
    }

    public FlagProvider(q3.b_2 messenger) {
        // Selector 20 routes supply to its default case; the handler is built before the channel,
        // handed to the channel's b once the channel exists, and N5.n runs only after that wiring.
        selector = 20;
        final n0.a_2 handler = new n0.a_2(16, this);
        z3.p_2 deferredChannel = new z3.p_2(messenger, "flutter/deferredcomponent", z3.w_2.a);
        deferredChannel.b(handler);
        N5.n();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail; the throwable is thrown as is and
        // the compiler asks for no throws clause for checked types.
        throw (T) thrown;
    }
}
