/*
 * Combines two separate jobs in one class. Static helpers find native libraries inside the app's
 * base and split APKs: getApkPaths lists the archives, findNativeLibrary opens them in turn and
 * returns the first lib/<abi>/<name> entry together with its still-open ZipFile, listLibraryAbis
 * collects every ABI directory that holds the library, and closeQuietly releases archives. Each
 * instance carries a mode, and getFlagValue switches on it to read one measurement flag. The
 * camera, view-model, time and registrar interface methods have fixed, mostly empty bodies. The
 * shared MODE_n constants let callers reuse one provider per mode instead of allocating new ones.
 */
package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;

import app.common.Holder;
import app.componentfactory.InstanceFactory;
import app.components.ComponentLookup;
import app.feature.FeatureMarker;
import app.futures.CompletedFuture;
import app.host.ComponentHost;
import app.logging.TraceLogger;
import app.time.TimeSource;
import app.viewmodel.DefaultViewModel;

import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import measurement.flags.MeasurementFlags;

/**
 * Behaviour depends on mode. getFlagValue() picks a flag by mode, and the other interface methods
 * do nothing or return fixed values.
 */
public class FlagValueProvider implements FlagValueSource, androidx.camera.core.impl.q, TimeSource, InstanceFactory, androidx.lifecycle.T_2 {
    /**
     * A static, mutable field that starts as null.
     */
    public static FlagValueProvider sInstance;
    /**
     * Shared instances made when the class loads, one for each listed mode; any other mode, such
     * as 11, can still be built with the constructor and uses the default case of getFlagValue.
     */
    public static final FlagValueProvider MODE_0 = new FlagValueProvider(0);
    public static final FlagValueProvider MODE_1 = new FlagValueProvider(1);
    public static final FlagValueProvider MODE_2 = new FlagValueProvider(2);
    public static final FlagValueProvider MODE_3 = new FlagValueProvider(3);
    public static final FlagValueProvider MODE_4 = new FlagValueProvider(4);
    public static final FlagValueProvider MODE_5 = new FlagValueProvider(5);
    public static final FlagValueProvider MODE_6 = new FlagValueProvider(6);
    public static final FlagValueProvider MODE_7 = new FlagValueProvider(7);
    public static final FlagValueProvider MODE_8 = new FlagValueProvider(8);
    public static final FlagValueProvider MODE_9 = new FlagValueProvider(9);
    public static final FlagValueProvider MODE_10 = new FlagValueProvider(10);
    public static final FlagValueProvider MODE_13 = new FlagValueProvider(13);
    // Selects which value getFlagValue() returns
    public final int mode;

    /**
     * Any int is accepted; a value without a case of its own is not rejected but falls to
     * getFlagValue's default branch.
     */
    public FlagValueProvider(int mode) {
        this.mode = mode;
    }

    /**
     * Does nothing for a null argument. An IOException from close() is swallowed, so callers
     * cannot tell whether the close succeeded.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                // ignore
            }
        }
    }

    /**
     * Searches the base APK, then each split, for lib/<abi>/<libraryName>, trying ABIs in the
     * order given. Returns null if no APK has a match. On success the caller owns the returned
     * ZipFile and must close it.
     */
    public static Holder findNativeLibrary(Context context, String[] supportedAbis,
                                           String libraryName, TraceLogger logger) {
        // The base APK comes first, so a library that is present in both the base and a split is
        // found in the base.
        final String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            // This is reset for each APK, so an APK whose opens all fail leaves null here and is
            // skipped.
            ZipFile selectedApk = null;
            // Opening the APK is attempted up to five times
            for (int tries = 0; tries < 5; tries++) {
                try {
                    // An APK that still fails after five attempts is skipped, not reported.
                    selectedApk = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignored) {
                }
            }

            if (selectedApk == null) {
                continue;
            }

            for (int i = 0; i < 5; i++) {
                // ABIs are tried in the order of supportedAbis, so the first listed ABI that the
                // APK holds wins; for example, with {"arm64-v8a", "armeabi-v7a"} and both present,
                // the arm64-v8a entry is returned.
                for (String abi : supportedAbis) {
                    // Like System.mapLibraryName() but we want to construct the relative path
                    // within an APK, not a filesystem path
                    final String entryName = "lib" + File.separatorChar + abi +
                            File.separatorChar + libraryName;
                    // Each probe is logged before its lookup. On Android, File.separatorChar is
                    // '/', the same separator that zip entry names use, so entryName matches
                    // archive entries directly.
                    logger.trace("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                    ZipEntry entry = selectedApk.getEntry(entryName);
                    if (entry != null) {
                        // The APK stays open; the caller receives it together with the entry
                        Holder result = new Holder(18, false);
                        // Callers read the archive from first and the matching entry from second.
                        result.first = selectedApk;
                        result.second = entry;
                        return result;
                    }
                }
            }
            // Only reached when no ABI matched, so an opened APK is closed unless it is handed to
            // the caller.
            closeQuietly(selectedApk);
        }
        // Null covers both the case where nothing matched and the case where no APK could be
        // opened, so callers cannot tell these apart.
        return null;
    }

    /**
     * Lists every ABI directory under lib/ that holds libraryName, across the base and split APKs.
     * APKs that cannot be opened are skipped.
     */
    public static String[] listLibraryAbis(Context context, String libraryName) {
        // Group 1 takes one path segment with no separator. So "lib/x86/libfoo.so" yields "x86",
        // while "lib/a/b/libfoo.so" does not match.
        String libEntryRegexStr = "lib" + File.separatorChar +
                "([^\\" + File.separatorChar + "]*)" + File.separatorChar +
                libraryName;
        // matches() later requires the whole entry name to fit the pattern, so names with a prefix
        // or extra path segments are left out.
        Pattern libEntryRegex = Pattern.compile(libEntryRegexStr);
        // A HashSet drops an ABI found in more than one APK. The order of the result is not
        // defined.
        HashSet<String> abis = new HashSet<String>();
        // Unlike findNativeLibrary, each APK gets only one attempt to open.
        for (String apkPath : getApkPaths(context)) {
            final ZipFile apk;
            try {
                apk = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException bad) {
                continue;
            }

            // Every entry of every APK is scanned, so the cost grows with the size of the archives
            // rather than with the number of ABIs.
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Matcher m = libEntryRegex.matcher(entry.getName());
                if (m.matches()) {
                    abis.add(m.group(1));
                }
            }
            // The archive is closed after its scan, and a failure to close is ignored.
            closeQuietly(apk);
        }
        // Empty when nothing matched or no APK could be opened.
        return abis.toArray(new String[abis.size()]);
    }

    /**
     * The base APK is always at index 0, followed by the splits in their given order.
     */
    public static String[] getApkPaths(Context context) {
        final ApplicationInfo ai = context.getApplicationInfo();
        final String[] splitPaths = ai.splitSourceDirs;
        // A null or empty split list both give a one-element array.
        if (splitPaths == null || splitPaths.length == 0) {
            return new String[] { ai.sourceDir };
        }

        // For example, with two splits the array has three slots: sourceDir followed by both split
        // paths.
        String[] paths = new String[splitPaths.length + 1];
        paths[0] = ai.sourceDir;
        // Copies the splits into slots 1 onward and keeps their order.
        System.arraycopy(splitPaths, 0, paths, 1, splitPaths.length);
        return paths;
    }

    @Override
    public Object getFlagValue() {
        // Modes with no case of their own fall to default: 10, 13, and the 20 set by the host
        // constructor.
        switch (mode) {
            // Each of cases 0 to 8 first reads MeasurementFlags.ALL, which initializes that class
            // before any flag is touched. Here the value is cast to String, so a value of any
            // other type throws ClassCastException.
            case 0:
                {
                    List list = MeasurementFlags.ALL;
                    com.google.android.gms.internal.measurement.k1_2.T.get();
                    return (String) com.google.android.gms.internal.measurement.m1_2.a.i(59,
                            "measurement.rb.attribution.query_parameters_to_remove", "").get();
                }
            // Returns the Long flag as an Integer; for example, a value of 4294967301 (2^32 + 5)
            // comes back as 5.
            case 1:
                {
                    List list = MeasurementFlags.ALL;
                    com.google.android.gms.internal.measurement.k1_2.T.get();
                    // The Long flag is narrowed to int, so values outside the int range wrap.
                    return (int) ((Long) com.google.android.gms.internal.measurement.m1_2.a.g(90L,
                            "measurement.rb.attribution.client.min_time_after_boot_seconds", 55).get()).longValue();
                }
            // The Boolean is returned as read, without unboxing, so a null value passes through as
            // null instead of throwing.
            case 2:
                {
                    List list = MeasurementFlags.ALL;
                    com.google.android.gms.internal.measurement.k1_2.T.get();
                    return (Boolean) com.google.android.gms.internal.measurement.m1_2.a.b(31,
                            "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
                }
            // Has the same shape as case 1; the (Long) cast throws ClassCastException if the flag
            // holds any other type.
            case 3:
                {
                    List list = MeasurementFlags.ALL;
                    com.google.android.gms.internal.measurement.k1_2.T.get();
                    // This Long flag is also narrowed to int.
                    return (int) ((Long) com.google.android.gms.internal.measurement.m1_2.a.g(65536L,
                            "measurement.upload.max_bundle_size", 66).get()).longValue();
                }
            // The provider cast runs before the flag is read, so a field of another type throws
            // ClassCastException and a null T or T.S throws NullPointerException, in either case
            // before any value is returned. The Boolean itself is returned unchanged.
            case 4:
                {
                    List list = MeasurementFlags.ALL;
                    com.google.android.gms.internal.measurement.Q1_2 provider = (com.google.android.gms.internal.measurement.Q1_2) com.google.android.gms.internal.measurement.P1_2.T.S.S;
                    return (Boolean) com.google.android.gms.internal.measurement.R1_2.a.get();
                }
            // Same shape as case 4, going through E1_2, D1_2 and F1_2.
            case 5:
                {
                    List list = MeasurementFlags.ALL;
                    com.google.android.gms.internal.measurement.E1_2 provider = (com.google.android.gms.internal.measurement.E1_2) com.google.android.gms.internal.measurement.D1_2.T.S.S;
                    return (Boolean) com.google.android.gms.internal.measurement.F1_2.a.get();
                }
            // Same shape as case 4, going through s2_2, r2_2 and t2_2.
            case 6:
                {
                    List list = MeasurementFlags.ALL;
                    s2_2 provider = (s2_2) r2_2.T.S.S;
                    return (Boolean) t2_2.a.get();
                }
            // Reads through Z1_2 and b2_2 instead of k1_2 and m1_2; otherwise it has the same
            // shape as case 2.
            case 7:
                {
                    List list = MeasurementFlags.ALL;
                    Z1_2.T.get();
                    return (Boolean) b2_2.a.b(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
                }
            // Same shape as case 4, but it reads h2_2.b rather than a field named a.
            case 8:
                {
                    List list = MeasurementFlags.ALL;
                    g2_2 provider = (g2_2) f2_2.T.S.S;
                    return (Boolean) h2_2.b.get();
                }
            // Unlike cases 0 to 8, this case does not read MeasurementFlags.ALL first.
            case 9:
                {
                    com.google.android.gms.internal.measurement.N1_2 provider = (com.google.android.gms.internal.measurement.N1_2) com.google.android.gms.internal.measurement.M1.T.S.S;
                    boolean value = (Boolean) com.google.android.gms.internal.measurement.O1_2.a.get();
                    // Boxed again from the unboxed value, so a null flag value throws
                    // NullPointerException on the line above.
                    return new Boolean(value);
                }
            default:
                {
                    // Like case 9, this also skips MeasurementFlags.ALL.
                    p2_2 provider = (p2_2) o2_2.T.S.S;
                    boolean value = (Boolean) q2_2.a.get();
                    // As in case 9, a null flag value throws NullPointerException when unboxed.
                    return new Boolean(value);
                }
        }
    }

    /**
     * Ignores the configuration it is given.
     */
    @Override
    public void b(androidx.camera.core.impl.A_2 cameraConfig) {
    }

    @Override
    public androidx.camera.core.impl.A_2 c() {
        // Always null.
        return null;
    }

    /**
     * Ignores modelClass and returns a new DefaultViewModel on every call, whatever class was
     * asked for.
     */
    @Override
    public androidx.lifecycle.Q_2 d(Class modelClass) {
        return new DefaultViewModel();
    }

    @Override
    public Rect e() {
        // A new empty Rect on each call, so callers may modify it.
        return new Rect();
    }

    /**
     * Wall-clock time, which can jump when the system clock is changed, so differences between
     * readings are not reliable intervals.
     */
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The flash mode is ignored.
     */
    @Override
    public void g(int flashMode) {
    }

    /**
     * Passes the lookup straight to AnalyticsConnectorRegistrar.zza and returns whatever it
     * builds.
     */
    @Override
    public Object getAnalyticsConnectorRegistrar(ComponentLookup registry) {
        return AnalyticsConnectorRegistrar.zza(registry);
    }

    @Override
    public ListenableFuture i(float zoomRatio) {
        // This and the other future-returning methods return the same completed
        // CompletedFuture.NULL_FUTURE.
        return CompletedFuture.NULL_FUTURE;
    }

    /**
     * Ignores the capture config.
     */
    @Override
    public void j(androidx.camera.core.impl.X_2 captureConfig) {
    }

    @Override
    public ListenableFuture l() {
        return CompletedFuture.NULL_FUTURE;
    }

    @Override
    public ListenableFuture m(boolean torchEnabled) {
        return CompletedFuture.NULL_FUTURE;
    }

    /**
     * Does nothing.
     */
    @Override
    public void n() {
    }

    public boolean accepts(CharSequence sequence) {
        // Always rejects, whatever the input.
        return false;
    }

    /**
     * Always uses mode 20, so getFlagValue() takes the default branch. The result of the lookup is
     * discarded.
     */
    public FlagValueProvider(ComponentHost host) {
        mode = 20;
        // A null host throws NullPointerException here, after mode is set, so no object is
        // returned.
        host.lookup(FeatureMarker.class);
    }
}
