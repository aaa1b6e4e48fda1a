/*
 * Exercises the common module's helpers under Robolectric. These are: wrapping named components so
 * their factories run inside a trace section, choosing a module version from local and remote
 * sources, Base64 serialization of lists, building components by kind from their options, and the
 * main-thread guard and delegating executor. Most tests build their inputs from lambdas and
 * anonymous classes and check results by identity or value. componentFactoryBuildsEachComponent
 * also works through process-wide singletons, after first handing ContextHolder the application
 * context.
 */
package mlkit.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import A.ComponentFactoryWrapper;

import D0.ModuleState;

import D1.ModuleLoader;

import E2.FlagCollection;

import android.content.Context;
import android.util.Base64;

import core.ModuleStatus;

import document.DocumentOptions;
import document.DocumentReader;

import g2.ComponentSpec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import measurement.flags.MeasurementFlags;

import modules.VersionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

import runtime.EventRuntime;

import sdk.ContextHolder;
import sdk.DataProvider;
import sdk.ManagedExecutor;
import sdk.SdkContext;
import sdk.TaskRunner;

import text.TextOptions;
import text.TextReader;

@RunWith(RobolectricTestRunner.class)
public class MlkitTest {
    /**
     * The Robolectric application, passed wherever a Context is needed; the component test checks
     * by identity that it reaches EventRuntime and the text reader's logger.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * processComponents must return an unnamed spec as it is and replace a named one with a copy
     * whose factory is a ComponentFactoryWrapper. The original factory records the open trace
     * sections. A list holding just "flags" proves it ran inside a section of the spec's name, and
     * an empty list afterwards proves that section was closed.
     */
    @Test
    public void namedComponentsCreateInsideATraceSection() {
        List<Object> sections = new ArrayList<>();
        ComponentSpec named = new ComponentSpec("flags", Set.of(), Set.of(), 1, 0,
                container -> sections.addAll(ShadowTrace.getCurrentSections()), Set.of());
        ComponentSpec unnamed = new ComponentSpec(null, Set.of(), Set.of(), 0, 1, container -> null, Set.of());
        List<ComponentSpec> processed = MeasurementFlags.booleanFlag.processComponents(() -> List.of(named, unnamed));
        assertSame(unnamed, processed.get(1));
        ComponentSpec wrapped = processed.get(0);
        assertTrue(wrapped.factory instanceof ComponentFactoryWrapper);
        assertEquals(Arrays.asList("flags", 1, 0), Arrays.asList(wrapped.name, wrapped.instantiation, wrapped.type));
        wrapped.factory.create(null);
        assertEquals(List.of("flags"), sections);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    /**
     * A ModuleLoader with fixed versions whose remote lookup fails the test unless the local
     * version is 0, so every case also proves the remote source is asked only when the local
     * version is 0.
     */
    static ModuleLoader loader(int local, int remote) {
        return new ModuleLoader() {
            @Override public int getLocalVersion(Context context, String id, boolean flag) {
                return local;
            }
            @Override public int getRemoteVersion(Context context, String id) {
                if (local != 0) {
                    throw new AssertionError("remote asked with a local version");
                }
                return remote;
            }
        };
    }

    @Test
    public void moduleStateTakesLocalElseRemote() {
        // Each row is local, remote, then the expected localVersion, remoteVersion and status.
        // Local 3 wins with status 1 and remote left at 0; local 0 with remote 9 gives status -1;
        // both 0 give status 0.
        int[][] cases = {{3, 9, 3, 0, 1}, {0, 9, 0, 9, -1}, {0, 0, 0, 0, 0}};
        for (int[] c : cases) {
            ModuleState state = MeasurementFlags.booleanFlag.resolveModuleState(context, "m", loader(c[0], c[1]));
            assertArrayEquals(new int[]{c[2], c[3], c[4]}, new int[]{state.localVersion, state.remoteVersion, state.status});
        }
    }

    @Test
    public void moduleStatusChoosesThroughModuleVersions() {
        FlagSupplier supplier = FlagSupplier.booleanFlag;
        // With the supplier as its own version source, test.module resolves to local 7, matching
        // ModuleDescriptor's MODULE_VERSION, with selection -1, and absent.module resolves to all
        // zeros.
        ModuleStatus local = supplier.resolveModuleStatus(context, "test.module", supplier);
        assertArrayEquals(new int[]{7, 0, -1}, new int[]{local.localVersion, local.remoteVersion, local.selection});
        ModuleStatus none = supplier.resolveModuleStatus(context, "absent.module", supplier);
        assertArrayEquals(new int[]{0, 0, 0}, new int[]{none.localVersion, none.remoteVersion, none.selection});
        // Rows are local version, loaded version, whether loadModuleVersion must see true, and the
        // expected selection. For example, local 2 with loaded 5 must make one load with false and
        // give selection 1. Local 0 with loaded -1 must make one load with true and give selection
        // -1.
        int[][] cases = {{0, 4, 1, 1}, {2, 5, 0, 1}, {0, -1, 1, -1}};
        for (int[] c : cases) {
            List<Boolean> asked = new ArrayList<>();
            ModuleStatus status = supplier.resolveModuleStatus(context, "m", new VersionSource() {
                @Override public int getLocalVersion(Context ctx, String id) {
                    return c[0];
                }
                @Override public int loadModuleVersion(Context ctx, String id, boolean flag) {
                    asked.add(flag);
                    return c[1];
                }
            });
            assertEquals(List.of(c[2] == 1), asked);
            assertEquals(c[3], status.selection);
        }
    }

    /**
     * Reverses the encoders: Base64 text back to bytes, then Java deserialization, so a round trip
     * needs every element to be Serializable.
     */
    static Object decode(String encoded) throws Exception {
        return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT))).readObject();
    }

    @Test
    public void listsEncodeAndCollectionsFollowKind() throws Exception {
        List<Object> list = new ArrayList<>(List.of("a", 2, 3L));
        assertEquals(list, decode(MeasurementFlags.booleanFlag.encodeListToBase64(list)));
        assertEquals(list, decode(FlagSupplier.booleanFlag.serializeList(list)));
        // A plain Object is not Serializable. MeasurementFlags lets the IOException out while
        // FlagSupplier wraps it in a RuntimeException, and a null list throws
        // NullPointerException.
        List<Object> bad = List.of(new Object());
        assertThrows(IOException.class, () -> MeasurementFlags.booleanFlag.encodeListToBase64(bad));
        assertTrue(assertThrows(RuntimeException.class, () -> FlagSupplier.booleanFlag.serializeList(bad)).getCause() instanceof IOException);
        assertThrows(NullPointerException.class, () -> MeasurementFlags.booleanFlag.encodeListToBase64(null));

        // The collection kind follows the constructor argument: 8 gives FlagCollection or
        // LinkedHashMap, while the booleanFlag instances give ArrayList or ArrayDeque.
        assertTrue(new MeasurementFlags(8).createEmptyCollection() instanceof FlagCollection);
        assertTrue(MeasurementFlags.booleanFlag.createEmptyCollection() instanceof ArrayList);
        assertTrue(new FlagSupplier(8).createCollection() instanceof LinkedHashMap);
        assertTrue(FlagSupplier.booleanFlag.createCollection() instanceof ArrayDeque);
    }

    @Test
    public void componentFactoryBuildsEachComponent() throws Exception {
        // Hands ContextHolder the application context before any factory runs; the later
        // EventRuntime check expects this same instance.
        ContextHolder.initialize(context);
        // Kind 0 with logging options builds the common library's initializer and sets
        // FlagSupplier.sInstance; a second build must keep that instance rather than replace it.
        ComponentInitializer initializer = (ComponentInitializer) new ComponentFactory(0).create(new MlKitLoggingOptions());
        assertEquals("common", initializer.libraryName);
        FlagSupplier flags = FlagSupplier.sInstance;
        assertNotNull(flags);
        new ComponentFactory(0).create(new MlKitLoggingOptions());
        assertSame(flags, FlagSupplier.sInstance);
        assertSame(context, EventRuntime.getInstance().context);
        DataProvider data = (DataProvider) SdkContext.getInstance().get(DataProvider.class);
        // ResultCallable with kind 0 yields an id on the TaskRunner, and that same id must be
        // stored under installation_id in the provider's prefs.
        Object id = TaskRunner.getInstance().run(new ResultCallable(data, 0)).get();
        assertEquals(id, data.prefs.getString("installation_id", null));

        // Kinds 1 and 2 build the document and text readers; the document reader must share the
        // DataProvider registered with SdkContext.
        DocumentReader document = (DocumentReader) new ComponentFactory(1).create(new DocumentOptions("key"));
        assertEquals("key", document.key);
        assertSame(data, document.dataProvider);
        TextReader text = (TextReader) new ComponentFactory(2).create(new TextOptions());
        assertSame(context, text.logger.context);
    }

    @Test
    public void mainThreadGuardAndManagedExecutor() throws Exception {
        MainThreadGuard.assertMainThread();
        FutureTask<Object> offMain = new FutureTask<>(() -> assertThrows(IllegalStateException.class, MainThreadGuard::assertMainThread));
        new Thread(offMain).start();
        assertEquals("Not in application's main thread", ((Throwable) offMain.get()).getMessage());

        // ManagedExecutor forwards submit, invokeAny and shutdown to the wrapped single-thread
        // executor, so a shutdown shows on both.
        ManagedExecutor executor = new ManagedExecutor(Executors.newSingleThreadExecutor());
        assertEquals("done", executor.submit(() -> "done").get());
        assertEquals(1, executor.invokeAny(List.<Callable<Object>>of(() -> 1)));
        executor.shutdown();
        assertTrue(executor.delegate.isShutdown() && executor.isShutdown());
    }
}
