/*
 * Robolectric tests that drive FlagProvider, FlagSupplier and FlagValueProvider through their many
 * roles: preference summaries, an executor, method-call handlers, scheduler config, native library
 * lookup inside APK zip files, and package signatures. Each test builds its inputs from the
 * Robolectric application and a temporary folder, then checks exact expected values.
 */
package app.apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;

import androidx.preference.EditTextPreference;

import app.common.Holder;
import app.errors.HandlerException;
import app.feature.FeatureMarker;
import app.viewmodel.DefaultViewModel;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApkTest {
    /**
     * TemporaryFolder gives each test fresh files and deletes them afterwards, so APKs written by
     * apk do not carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The Robolectric application; the native library test edits its ApplicationInfo in place so
     * the lookups see the zip files made here.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void editTextSummaryIsTheTextOrTheNotSetString() {
        // A new EditTextPreference has no text, so the fallback summary is expected first, and the
        // entered text once it is set.
        EditTextPreference preference = new EditTextPreference(context);
        assertEquals("Not set", FlagProvider.FLAG_PROVIDER_0.g(preference).toString());
        preference.setText("entered");
        assertEquals("entered", FlagProvider.FLAG_PROVIDER_0.g(preference).toString());
    }

    @Test
    public void executorRunsTasksAndErrorsAreRethrown() throws Exception {
        // The latch proves the task really ran; the 5 second bound keeps a broken executor from
        // hanging the test.
        CountDownLatch ran = new CountDownLatch(1);
        ((Executor) FlagProvider.FLAG_PROVIDER_0.get()).execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        HandlerException error = new HandlerException("boom");
        // assertSame checks that handleThrowable rethrows the very instance it was given, not a
        // wrapper.
        assertSame(error, assertThrows(HandlerException.class, () -> FlagProvider.FLAG_PROVIDER_0.handleThrowable(error)));
    }

    @Test
    public void deferredComponentChannelAnswersNull() {
        // Constructing FlagProvider with the engine is expected to register handlers on it,
        // including one for the deferred component channel.
        q3.b_2 engine = new q3.b_2();
        new FlagProvider(engine);
        y3.m_2 reply = new y3.m_2();
        // Seeding a non-null result shows the handler really overwrote it with null rather than
        // leaving it untouched.
        reply.result = "unset";
        engine.handlers.get("flutter/deferredcomponent").onMethodCall(new z3.m_2("installDeferredComponent", null), reply);
        assertTrue(reply.replied);
        assertNull(reply.result);
        y3.m_2 other = new y3.m_2();
        // FlagSupplier's constant is expected to answer any method with any arguments.
        FlagSupplier.FLAG_SUPPLIER_0.onMethodCall(new z3.m_2("any", 1), other);
        assertTrue(other.replied);
    }

    /**
     * Writes a zip with one empty entry per name and returns its path; the lookups below read only
     * entry names.
     */
    String apk(String name, String... entries) throws Exception {
        File file = folder.newFile(name);
        // try-with-resources closes the stream, which writes the zip directory before ZipFile
        // opens the file.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.closeEntry();
            }
        }
        return file.getPath();
    }

    @Test
    public void nativeLibrariesAreFoundInBaseAndSplitApks() throws Exception {
        ApplicationInfo info = context.getApplicationInfo();
        // Base holds libfoo under x86 and arm64-v8a, plus a nested lib/a/b path that is not an ABI
        // directory.
        info.sourceDir = apk("base.apk", "lib/x86/libfoo.so", "lib/arm64-v8a/libfoo.so", "lib/a/b/libfoo.so");
        info.splitSourceDirs = new String[]{apk("split.apk", "lib/armeabi/libbar.so", "lib/mips/libfoo.so")};
        // Paths are expected base first, then each split in order.
        assertArrayEquals(new String[]{info.sourceDir, info.splitSourceDirs[0]}, FlagValueProvider.getApkPaths(context));

        // The tracing lambda records the first argument of each call; the first recorded value is
        // expected to be the matching entry path.
        List<Object> traced = new ArrayList<>();
        // ABIs are tried in the caller's order, so arm64-v8a wins over x86, even though the zip
        // lists x86 first.
        Holder found = FlagValueProvider.findNativeLibrary(context, new String[]{"arm64-v8a", "x86"}, "libfoo.so",
                (format, args) -> traced.add(args[0]));
        assertEquals("lib/arm64-v8a/libfoo.so", ((ZipEntry) found.second).getName());
        assertEquals(info.sourceDir, ((ZipFile) found.first).getName());
        // The returned ZipFile stays open, hence the close that follows.
        assertEquals("lib/arm64-v8a/libfoo.so", traced.get(0));
        ((ZipFile) found.first).close();

        // x86 has no libbar in any APK, so the search moves on to armeabi and finds it in the
        // split.
        Holder split = FlagValueProvider.findNativeLibrary(context, new String[]{"x86", "armeabi"}, "libbar.so", (f, a) -> { });
        assertEquals(info.splitSourceDirs[0], ((ZipFile) split.first).getName());
        // A library missing from every APK gives null rather than an exception.
        assertNull(FlagValueProvider.findNativeLibrary(context, new String[]{"x86"}, "libnone.so", (f, a) -> { }));

        // The nested lib/a/b entry adds no ABI and mips comes from the split, so ABIs are gathered
        // across all APKs; comparing as sets ignores order.
        assertEquals(new HashSet<>(Arrays.asList("x86", "arm64-v8a", "mips")),
                new HashSet<>(Arrays.asList(FlagValueProvider.listLibraryAbis(context, "libfoo.so"))));
        // A null splitSourceDirs leaves only the base path.
        info.splitSourceDirs = null;
        assertArrayEquals(new String[]{info.sourceDir}, FlagValueProvider.getApkPaths(context));
    }

    @Test
    public void flagValueProviderPlaysItsOtherRoles() throws Exception {
        // MODE_0 is expected to accept these calls without effect or exception.
        FlagValueProvider control = FlagValueProvider.MODE_0;
        control.b(null);
        control.g(1);
        control.j(null);
        control.n();
        assertNull(control.c());
        assertTrue(control.e().isEmpty());
        // e is expected to build a fresh empty collection on each call, so two results are never
        // the same object.
        assertFalse(control.e() == control.e());
        // i's result yields null from get, and l and m are expected to hand back already completed
        // results.
        assertNull(control.i(2f).get());
        assertTrue(control.l().isDone() && control.m(true).isDone());
        assertTrue(control.d(Object.class) instanceof DefaultViewModel);
        // The 10 second tolerance allows for slow machines while still proving the wall clock is
        // read.
        assertTrue(Math.abs(control.getCurrentTimeMillis() - System.currentTimeMillis()) < 10000);
        // The lookup lambda supplies the context only for Context.class, so the connector must
        // request exactly that type to get it.
        AnalyticsConnectorRegistrar.Connector connector = (AnalyticsConnectorRegistrar.Connector)
                control.getAnalyticsConnectorRegistrar(type -> type == Context.class ? context : null);
        assertSame(context, connector.context);
        List<Class> asked = new ArrayList<>();
        // Recording every requested type proves the constructor asks its lookup for FeatureMarker
        // and for nothing else.
        new FlagValueProvider(type -> asked.add(type));
        assertEquals(List.of(FeatureMarker.class), asked);
    }

    @Test
    public void schedulerConfigHasEveryPriority() {
        // FLAG_SUPPLIER_0 is expected to hold the scheduler config, with FlagValueProvider serving
        // as its clock.
        h1.b_2 config = (h1.b_2) FlagSupplier.FLAG_SUPPLIER_0.get();
        assertTrue(config.clock instanceof FlagValueProvider);
        // Rows follow Y0.d_2 ordinal order, each giving delta, then maxAllowedDelay.
        long[][] expected = {{30000L, 86400000L}, {86400000L, 86400000L}, {1000L, 86400000L}};
        for (Y0.d_2 priority : Y0.d_2.values()) {
            h1.c_2 value = (h1.c_2) config.values.get(priority);
            assertArrayEquals(expected[priority.ordinal()], new long[]{value.delta, value.maxAllowedDelay});
            // Only VERY_LOW waits for DEVICE_IDLE; for every other priority the condition must be
            // absent.
            assertEquals(priority == Y0.d_2.VERY_LOW, value.flags.contains(h1.e.DEVICE_IDLE));
        }
    }

    @Test
    public void packageSignaturesComeFromThePackageManager() throws Exception {
        // installPackage lets the shadow PackageManager answer lookups for this package with the
        // given signature.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.signed";
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2})};
        PackageManager pm = context.getPackageManager();
        shadowOf(pm).installPackage(info);
        // The lookup lambda answers every requested type with a new w.f_2.
        FlagSupplier supplier = new FlagSupplier(type -> new w.f_2());
        assertArrayEquals(info.signatures, supplier.getPackageSignatures(pm, "com.example.signed"));
        // An unknown package is expected to propagate NameNotFoundException rather than return
        // null.
        assertThrows(PackageManager.NameNotFoundException.class, () -> supplier.getPackageSignatures(pm, "com.example.none"));
        // These callbacks are expected to do nothing visible, and d to report false.
        supplier.onSizeChange(1, 2, 3, 4);
        supplier.onRecord(1, 2, 3, true);
        supplier.b(new l.i(), true);
        assertFalse(supplier.d(new l.i()));
    }
}
