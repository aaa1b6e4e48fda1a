/*
 * Packs several unrelated callback roles into one class whose int kind picks the behaviour, with
 * nineteen shared instances (kinds 11 to 29) acting as typed flag readers. getFlagValue maps each
 * of those kinds to one stored setting, read with a built-in default and returned as a Boolean,
 * Integer, Long or String. The kind also picks the empty collection type. The other roles ignore
 * it: component specs are rebuilt with wrapped factories, a module's local and remote versions
 * become a status, a list is serialized to Base64 text, and the event, lookup and init hooks do
 * nothing.
 */
package measurement.flags;

import A.ComponentFactoryWrapper;

import B0.Initializable;

import D0.ModuleState;

import D1.ModuleLoader;
import D1.StringLookup;

import E2.EventRecorder;
import E2.FlagCollection;

import O1.FlagRegistry;
import O1.FlagSupplier;
import O1.ListEncoder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.firebase.components.ComponentRegistrar;

import g2.ComponentProcessor;
import g2.ComponentSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import p.ValueTransform;

public final class MeasurementFlags implements Initializable, ComponentProcessor, StringLookup, ValueTransform, EventRecorder, FlagSupplier, ListEncoder {
    /**
     * Each constant fixes one kind from 11 to 29, and getFlagValue turns that kind into the
     * matching flag read.
     */
    public static final MeasurementFlags sessionEngagementIntervalFlag = new MeasurementFlags(11);
    public static final MeasurementFlags booleanFlag = new MeasurementFlags(12);
    public static final MeasurementFlags eventsCachedInNoDataModeFlag = new MeasurementFlags(13);
    public static final MeasurementFlags maxErrorEventsPerDayFlag = new MeasurementFlags(14);
    public static final MeasurementFlags maxStoredEventsPerAppFlag = new MeasurementFlags(15);
    public static final MeasurementFlags sgtmBackoffHttpCodesFlag = new MeasurementFlags(16);
    public static final MeasurementFlags sgtmRetryIntervalFlag = new MeasurementFlags(17);
    public static final MeasurementFlags sgtmBatchesRetrievalLimitFlag = new MeasurementFlags(18);
    public static final MeasurementFlags sgtmLongQueuingThresholdFlag = new MeasurementFlags(19);
    public static final MeasurementFlags uploadIntervalFlag = new MeasurementFlags(20);
    public static final MeasurementFlags alarmManagerMinimumIntervalFlag = new MeasurementFlags(21);
    public static final MeasurementFlags configUrlSchemeFlag = new MeasurementFlags(22);
    public static final MeasurementFlags googleSignalMaxQueueTimeFlag = new MeasurementFlags(23);
    public static final MeasurementFlags serviceReconnectMillisFlag = new MeasurementFlags(24);
    public static final MeasurementFlags testLongFlag = new MeasurementFlags(25);
    public static final MeasurementFlags maxExperimentIdsFlag = new MeasurementFlags(26);
    public static final MeasurementFlags attributionCacheTtlFlag = new MeasurementFlags(27);
    public static final MeasurementFlags dmaMaxDailyDcuRealtimeEventsFlag = new MeasurementFlags(28);
    /**
     * Reads the same setting as kind 11, because both kinds 11 and 29 fall through to the default
     * case of getFlagValue.
     */
    public static final MeasurementFlags defaultEngagementIntervalFlag = new MeasurementFlags(29);
    /**
     * Read by the flag readers only to load this class.
     */
    public static final List ALL = new ArrayList();
    // Selects which behaviour the shared methods of this instance provide.
    public final int kind;

    /**
     * The kind is not validated, so an unknown value silently gets the default branch of each
     * switch.
     */
    public MeasurementFlags(int kind) {
        this.kind = kind;
    }

    @Override // p.ValueTransform
    public final Object apply(Object obj) {
        return obj;
    }

    @Override // E2.EventRecorder
    public final Object createEmptyCollection() {
        // Only kind 8 yields a FlagCollection, and none of the shared constants use 8, so each of
        // them gets a plain ArrayList.
        switch (this.kind) {
            case 8:
                return new FlagCollection();
            default:
                return new ArrayList();
        }
    }

    @Override // O1.FlagSupplier
    public final Object getFlagValue() {
        // Each case first calls get() on a provider, then reads the named setting with its
        // default. Integer cases narrow the stored long with (int), keeping only the low 32 bits;
        // for example, kind 14 with nothing stored returns 1000.
        switch (this.kind) {
            case 12: {
                B1_2 flags = (B1_2) A1_2.T.S.S;
                // The supplier's value is unboxed to a primitive before being boxed again, so a
                // null from get() would throw a NullPointerException here.
                boolean booleanValue = (Boolean) C1_2.a.get();
                return new Boolean(booleanValue);
            }
            case 13: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                // The default is a comma-separated list, but it comes back as one String and
                // splitting is left to the caller.
                return (String) m1_2.a.i(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            }
            case 14: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return Integer.valueOf((int) ((Long) m1_2.a.g(1000L, "measurement.upload.max_error_events_per_day", 69).get()).longValue());
            }
            case 15: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return Integer.valueOf((int) ((Long) m1_2.a.g(100000L, "measurement.store.max_stored_events_per_app", 20).get()).longValue());
            }
            case 16: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                // Returned as raw text, for example "404,429,503,504" by default, so callers parse
                // the codes themselves.
                return (String) m1_2.a.i(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            case 17: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (Long) m1_2.a.g(1800000L, "measurement.sgtm.batch.retry_interval", 41).get();
            }
            case 18: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return Integer.valueOf((int) ((Long) m1_2.a.g(5L, "measurement.sgtm.upload.batches_retrieval_limit", 46).get()).longValue());
            }
            case 19: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (Long) m1_2.a.g(240000L, "measurement.sgtm.batch.long_queuing_threshold", 40).get();
            }
            case 20: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (Long) m1_2.a.g(3600000L, "measurement.upload.interval", 65).get();
            }
            case 21: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (Long) m1_2.a.g(60000L, "measurement.alarm_manager.minimum_interval", 27).get();
            }
            case 22: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (String) m1_2.a.i(8, "measurement.config.url_scheme", "https").get();
            }
            case 23: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (Long) m1_2.a.g(605000L, "measurement.upload.google_signal_max_queue_time", 15).get();
            }
            case 24: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (Long) m1_2.a.g(1000L, "measurement.service_client.reconnect_millis", 38).get();
            }
            case 25: {
                List entries = FlagRegistry.entries;
                W1_2.T.get();
                // Unlike the other cases, kind 25 reads through W1_2 and Y1_2 instead of k1_2 and
                // m1_2, with a default of -1.
                return (Long) Y1_2.a.g(-1L, "measurement.test.long_flag", 4).get();
            }
            case 26: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return Integer.valueOf((int) ((Long) m1_2.a.g(50L, "measurement.experiment.max_ids", 21).get()).longValue());
            }
            case 27: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return (Long) m1_2.a.g(604800000L, "measurement.sdk.attribution.cache.ttl", 61).get();
            }
            case 28: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                return Integer.valueOf((int) ((Long) m1_2.a.g(1L, "measurement.dma_consent.max_daily_dcu_realtime_events", 18).get()).longValue());
            }
            default: {
                List entries = FlagRegistry.entries;
                k1_2.T.get();
                // Kinds 11, 29 and any unlisted value land here; with nothing stored they return
                // 3600000.
                return (Long) m1_2.a.g(3600000L, "measurement.session.engagement_interval", 12).get();
            }
        }
    }

    @Override // g2.ComponentProcessor
    public final List processComponents(ComponentRegistrar componentRegistrar) {
        List<ComponentSpec> components = componentRegistrar.getComponents();
        // The result keeps the registrar's order and has one entry per input spec, named or not.
        ArrayList processed = new ArrayList();
        // Named components get their factory wrapped; the others pass through unchanged.
        for (ComponentSpec component : components) {
            String name = component.name;
            if (name != null) {
                // The wrapper is given the name, a constant 5 and the original spec, so it can
                // still reach the spec's own factory.
                ComponentFactoryWrapper factory = new ComponentFactoryWrapper(name, 5, component);
                int type = component.type;
                Set publishedEvents = component.publishedEvents;
                Set providedInterfaces = component.providedInterfaces;
                Set dependencies = component.dependencies;
                int instantiation = component.instantiation;
                // Every field except the factory is copied from the old spec, so a rebuilt spec
                // differs from the original only in its factory.
                component = new ComponentSpec(name, providedInterfaces, dependencies, instantiation, type, factory, publishedEvents);
            }
            processed.add(component);
        }
        return processed;
    }

    @Override // E2.EventRecorder
    public final void recordEvent(int eventType, Serializable serializable) {
    }

    @Override // D1.StringLookup
    public final String lookupString(String key, String defaultValue) {
        // Always returns null and ignores defaultValue, so callers must apply their own fallback.
        return null;
    }

    @Override // B0.Initializable
    public final void onInitialize() {
    }

    @Override
    public final ModuleState resolveModuleState(Context context, String moduleId, ModuleLoader moduleLoader) {
        ModuleState moduleState = new ModuleState();
        // A local version that is present takes priority, and the remote lookup is then skipped
        // entirely.
        int localVersion = moduleLoader.getLocalVersion(context, moduleId, true);
        moduleState.localVersion = localVersion;
        // Example: localVersion 3 gives status 1, and remoteVersion keeps its initial value
        // because it is never queried.
        if (localVersion != 0) {
            moduleState.status = 1;
            return moduleState;
        }
        int remoteVersion = moduleLoader.getRemoteVersion(context, moduleId);
        moduleState.remoteVersion = remoteVersion;
        // Example: local 0 and remote 7 give status -1, while both 0 leave status at ModuleState's
        // initial value.
        if (remoteVersion != 0) {
            moduleState.status = -1;
        }
        return moduleState;
    }

    public final String encodeListToBase64(List list) throws IOException {
        // A null list is rejected here, before any stream is created.
        Intrinsics.checkNotNullParameter(list, "list");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        // Java serialization requires every element to be Serializable, otherwise a
        // NotSerializableException, which is an IOException, propagates to the caller.
        objectOutputStream.writeObject(list);
        // ObjectOutputStream buffers its output, so without this flush the byte array read next
        // could be missing trailing data.
        objectOutputStream.flush();
        // Base64.DEFAULT pads and inserts line breaks, so a decoder must accept newlines.
        String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        // Kotlin's null check on the platform call's result throws if encodeToString ever returns
        // null, so the declared non-null return holds.
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }
}
