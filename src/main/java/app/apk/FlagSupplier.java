/*
 * Another selector-driven class: supply reads one setting per selector, and the other methods
 * serve as small callbacks for unrelated interfaces. The listener and menu callbacks do nothing,
 * onMethodCall answers every call with null, and getPackageSignatures reads signing data through
 * PackageManager. get builds a fresh h1.b_2 whose map holds one h1.c_2 entry per Y0.d_2 priority
 * and checks that no priority is left out. Selector 9 and selector 19, set by the components
 * constructor, go to the default case of supply.
 */
package app.apk;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.listeners.ChangeListener;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.M1;
import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.w2;
import com.google.android.gms.internal.measurement.x2_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlagSupplier implements ValueSupplier, ChangeListener, d1.b_2, l.n_2, z3.n_2 {
    public static final FlagSupplier FLAG_SUPPLIER_0 = new FlagSupplier(0);
    public static final FlagSupplier FLAG_SUPPLIER_1 = new FlagSupplier(1);
    public static final FlagSupplier FLAG_SUPPLIER_2 = new FlagSupplier(2);
    public static final FlagSupplier FLAG_SUPPLIER_3 = new FlagSupplier(3);
    public static final FlagSupplier FLAG_SUPPLIER_4 = new FlagSupplier(4);
    public static final FlagSupplier FLAG_SUPPLIER_5 = new FlagSupplier(5);
    public static final FlagSupplier FLAG_SUPPLIER_6 = new FlagSupplier(6);
    public static final FlagSupplier FLAG_SUPPLIER_7 = new FlagSupplier(7);
    public static final FlagSupplier FLAG_SUPPLIER_8 = new FlagSupplier(8);
    public static final FlagSupplier FLAG_SUPPLIER_9 = new FlagSupplier(9);

    /**
     * Fixed at construction; 0 to 8 pick a named case in supply, anything else, such as 9 or 19,
     * takes the default.
     */
    public final int selector;
    public FlagSupplier(int selector) {
        this.selector = selector;
    }
    @Override
    public Object supply() {
        // Cases 0, 1 and 2 narrow a long to int with a cast, keeping only the low 32 bits; 65536
        // passes through unchanged, while 2147483648 would wrap to -2147483648.
        switch (selector) {
            case 0:
                List list = FlagRegistry.flags;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(65536L, "measurement.upload.max_batch_size", 75).get()).longValue();
            case 1:
                list = FlagRegistry.flags;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 25).get()).longValue();
            case 2:
                list = FlagRegistry.flags;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(3000L, "measurement.rb.attribution.notify_app_delay_millis", 30).get()).longValue();
            case 3:
                list = FlagRegistry.flags;
                // The cast throws ClassCastException if the nested field holds another type, so
                // the read below runs only once it succeeds.
                H1_2 config = (H1_2) G1_2.T.S.S;
                return I1_2.b.get();
            case 4:
                list = FlagRegistry.flags;
                w2 flag = (w2) v2_2.T.S.S;
                return x2_2.a.get();
            case 5:
                list = FlagRegistry.flags;
                E1_2 config1 = (E1_2) D1_2.T.S.S;
                return F1_2.b.get();
            case 6:
                list = FlagRegistry.flags;
                Z1_2.T.get();
                return b2_2.a.b(6, "measurement.rb.attribution.service", true).get();
            case 7:
                list = FlagRegistry.flags;
                Z1_2.T.get();
                return b2_2.a.b(4, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            case 8:
                list = FlagRegistry.flags;
                g2_2 flag2 = (g2_2) f2_2.T.S.S;
                return h2_2.a.get();
            default:
                N1_2 config2 = (N1_2) M1.T.S.S;
                // Unboxing throws NullPointerException on a null read, and the cast throws
                // ClassCastException on a non-Boolean.
                boolean value = (Boolean) O1_2.b.get();
                return value;
        }
    }
    /**
     * Both change callbacks ignore their arguments and return without effect.
     */
    @Override
    public void onSizeChange(int first, int second, int third, int fourth) {}
    @Override
    public void onRecord(int first, int second, int third, boolean flag) {}
    @Override
    public void b(l.i menu, boolean flag) {}
    /**
     * Returns false for any menu.
     */
    @Override
    public boolean d(l.i menu) {
        return false;
    }

    public FlagSupplier(D0.O_2 components) {
        selector = 19;
        // components.b runs during construction, so any exception it throws leaves this
        // constructor, and the cast fails if the returned object is not a w.f_2.
        w.f_2 feature = (w.f_2) components.b(w.f_2.class);
    }

    /**
     * Every call, whatever its method, is answered by passing null to b on the result, which must
     * be a y3.m_2 or the cast throws ClassCastException.
     */
    @Override
    public void onMethodCall(z3.m_2 call, z3.o_2 result) {
        ((y3.m_2) result).b(null);
    }


    /**
     * Throws PackageManager.NameNotFoundException when no installed package has that name; the
     * array comes from the PackageInfo fetched with GET_SIGNATURES.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }


    @Override
    public Object get() {
        h1.b_2 frontendConfig;
        {
            // A new map and config are built on every call, so callers never share the returned
            // object.
            HashMap maps = new HashMap();
            Y0.d_2 priority = Y0.d_2.DEFAULT;
            Set flags = Collections.EMPTY_SET;
            if (flags == null) {
                throw new NullPointerException("Null flags");
            }
            // Collections.EMPTY_SET is immutable, so the DEFAULT and HIGHEST entries can share it.
            maps.put(priority, new h1.c_2(30000L, 86400000L, flags));
            priority = Y0.d_2.HIGHEST;
            if (flags == null) {
                throw new NullPointerException("Null flags");
            }
            maps.put(priority, new h1.c_2(1000L, 86400000L, flags));
            priority = Y0.d_2.VERY_LOW;
            if (flags == null) {
                throw new NullPointerException("Null flags");
            }
            // Only VERY_LOW gets a non-empty set, holding DEVICE_IDLE alone, wrapped as
            // unmodifiable so the entry's set rejects changes.
            Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new h1.e[]{h1.e.DEVICE_IDLE})));
            if (idleFlags == null) {
                throw new NullPointerException("Null flags");
            }
            maps.put(priority, new h1.c_2(86400000L, 86400000L, idleFlags));
            // Keys are enum constants, so putting one priority twice overwrites instead of adding;
            // if Y0.d_2 has more than these three constants the count falls short and this throws,
            // for example with four constants and three keys.
            if (maps.keySet().size() < Y0.d_2.values().length) {
                throw new IllegalStateException("Not all priorities have been configured");
            }
            FlagValueProvider clock = new FlagValueProvider(14);
            frontendConfig = new h1.b_2(clock, maps);
        }
        return frontendConfig;
    }
}
