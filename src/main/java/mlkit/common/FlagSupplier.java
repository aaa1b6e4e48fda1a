/*
 * Bundles several helpers behind one class whose integer kind selects the behavior: reading named
 * configuration flags, creating empty collections, serializing lists, checking the main thread,
 * and comparing local and remote module versions. The static constants carry kinds 12 to 29, and
 * getFlagValue switches on that kind to read one flag. sInstance is the shared kind-0 instance
 * that ComponentInitializer creates. Most flag reads first touch FlagRegistry.flags and call get
 * on k1_2.T, then pass a flag name to m1_2.a and return the result of get().
 */
package mlkit.common;

import app.apk.FlagRegistry;
import app.apk.FlagSource;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.e6;
import com.google.android.gms.internal.measurement.h6;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.z1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import collect.CollectionFactory;
import core.ModuleStatus;
import modules.ModuleVersions;
import modules.VersionPolicy;
import modules.VersionSource;
import store.FlagStore;

public final class FlagSupplier implements VersionSource, VersionPolicy, CollectionFactory, FlagSource {
    /**
     * Set under a lock on this class by the ComponentInitializer constructor, and null until the
     * first such construction.
     */
    public static FlagSupplier sInstance;
    /**
     * Selects the branch in createCollection and getFlagValue. A kind with no matching case falls
     * to the default branch of each switch.
     */
    public final int kind;
    public static final FlagSupplier booleanFlag = new FlagSupplier(12);
    public static final FlagSupplier gbraidCampaignFlag = new FlagSupplier(13);
    public static final FlagSupplier stringFlag = new FlagSupplier(14);
    public static final FlagSupplier maxRealtimeEventsPerDay = new FlagSupplier(15);
    public static final FlagSupplier sgtmUploadAppsList = new FlagSupplier(16);
    public static final FlagSupplier sgtmRetryMaxWait = new FlagSupplier(17);
    public static final FlagSupplier sgtmMaxQueuedBatches = new FlagSupplier(18);
    public static final FlagSupplier sgtmMinDelayAfterBackground = new FlagSupplier(19);
    public static final FlagSupplier uploadWindowInterval = new FlagSupplier(20);
    public static final FlagSupplier uploadMinimumDelay = new FlagSupplier(21);
    public static final FlagSupplier initialUploadDelay = new FlagSupplier(22);
    public static final FlagSupplier maxQueueTime = new FlagSupplier(23);
    public static final FlagSupplier idleDisconnectMillis = new FlagSupplier(24);
    public static final FlagSupplier urlAuthority = new FlagSupplier(25);
    public static final FlagSupplier testDoubleFlag = new FlagSupplier(26);
    public static final FlagSupplier maxBundlesPerIteration = new FlagSupplier(27);
    public static final FlagSupplier minAdServicesVersion = new FlagSupplier(28);
    public static final FlagSupplier attributionUriPath = new FlagSupplier(29);

    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is not stored, so this builds the same object as the one-argument
     * constructor.
     */
    public FlagSupplier(int kind, Object unused) {
        this.kind = kind;
    }

    /**
     * Looper.myLooper() returns null on a thread without a Looper, so such threads report false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Uses Java object serialization, so every element must be Serializable. Otherwise writeObject
     * throws an IOException, which is rethrown as a RuntimeException.
     */
    public String serializeList(List list) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.flush();
            // Base64.DEFAULT wraps the output with line breaks. Decoders must accept newlines.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only kind 8 yields a LinkedHashMap. Every static constant here (kinds 12 to 29) and
     * sInstance (kind 0) gets an ArrayDeque.
     */
    @Override
    public Object createCollection() {
        switch (this.kind) {
            case 8:
                return new LinkedHashMap();
            default:
                return new ArrayDeque();
        }
    }

    /**
     * Kinds 12, 14 and 26 read through their own holders. The others pass a flag name, a number
     * and a value of the flag's type to m1_2.a. Kind 29 and any kind without a case, including 0,
     * take the default branch.
     */
    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 12:
                {
                    v1_2 flagHolder = (v1_2) u1_2.T.S.S;
                    // The value is unboxed and then boxed again, so a null from the holder would
                    // throw NullPointerException.
                    boolean booleanValue = (Boolean) w1_2.a.get();
                    return new Boolean(booleanValue);
                }
            case 13:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (String) m1_2.a.i(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                            "gclid,gbraid,gad_campaignid").get();
                }
            case 14:
                {
                    List registered = FlagRegistry.flags;
                    y1_2 flagHolder = (y1_2) x1_2.T.S.S;
                    return (String) z1_2.c.get();
                }
            case 15:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    // The Long is narrowed to int with a plain cast, so values beyond the int
                    // range wrap: for example, 2147483648L becomes -2147483648. Kinds 18, 27 and
                    // 28 narrow the same way.
                    return (int) ((Long) m1_2.a.g(10L, "measurement.upload.max_realtime_events_per_day", 74).get()).longValue();
                }
            case 16:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (String) m1_2.a.i(44, "measurement.sgtm.service_upload_apps_list", "").get();
                }
            case 17:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (Long) m1_2.a.g(21600000L, "measurement.sgtm.upload.retry_max_wait", 52).get();
                }
            case 18:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (int) ((Long) m1_2.a.g(5000L, "measurement.sgtm.upload.max_queued_batches", 47).get()).longValue();
                }
            case 19:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (Long) m1_2.a.g(600000L, "measurement.sgtm.upload.min_delay_after_background", 48).get();
                }
            case 20:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (Long) m1_2.a.g(3600000L, "measurement.upload.window_interval", 79).get();
                }
            case 21:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (Long) m1_2.a.g(500L, "measurement.upload.minimum_delay", 28).get();
                }
            case 22:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (Long) m1_2.a.g(15000L, "measurement.upload.initial_upload_delay_time", 64).get();
                }
            case 23:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (Long) m1_2.a.g(518400000L, "measurement.upload.max_queue_time", 73).get();
                }
            case 24:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (Long) m1_2.a.g(5000L, "measurement.service_client.idle_disconnect_millis", 36).get();
                }
            case 25:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (String) m1_2.a.i(7, "measurement.config.url_authority", "app-measurement.com").get();
                }
            case 26:
                {
                    List registered = FlagRegistry.flags;
                    W1_2.T.get();
                    L2_2 holder = Y1_2.a;
                    AtomicReferenceArray array = (AtomicReferenceArray) holder.T;
                    // Slot 2 of the holder's array caches the flag object across calls and
                    // threads.
                    h6 flag = (h6) array.get(2);
                    if (flag == null) {
                        // Lazily create the flag and publish it unless another thread already did
                        flag = new e6("measurement.test.double_flag", (FlagStore) ((U2_2) holder.U).T);
                        do {
                            // compareAndSet succeeds only while the slot is still null. On success
                            // the new flag is the stored one and is read directly.
                            if (array.compareAndSet(2, null, flag)) {
                                return (Double) flag.get();
                            }
                        } while (array.get(2) == null);
                        flag = (h6) array.get(2);
                    }
                    return (Double) flag.get();
                }
            case 27:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (int) ((Long) m1_2.a.g(100L, "measurement.max_bundles_per_iteration", 3).get()).longValue();
                }
            case 28:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (int) ((Long) m1_2.a.g(7L, "measurement.rb.attribution.client.min_ad_services_version", 26).get()).longValue();
                }
            default:
                {
                    List registered = FlagRegistry.flags;
                    k1_2.T.get();
                    return (String) m1_2.a.i(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
                }
        }
    }

    /**
     * Forwards to ModuleVersions.localVersion and supplies the local side that resolveModuleStatus
     * reads through VersionSource.
     */
    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return ModuleVersions.localVersion(context, moduleId);
    }

    @Override
    public int loadModuleVersion(Context context, String moduleId, boolean flag) {
        return ModuleVersions.remoteVersion(context, moduleId, flag);
    }

    /**
     * Fills a ModuleStatus with the local and remote versions and a selection of 0, 1 or -1. The
     * remote lookup is called with true only when the local version is 0. Worked cases: local 0
     * and remote 0 give 0. Local 0 and remote 4 compare 0 >= 4, which is false, so the result is
     * 1. Local 5 and remote 3 give -1, and local 3 and remote 5 give 1.
     */
    @Override
    public ModuleStatus resolveModuleStatus(Context context, String moduleId, VersionSource versionSource) {
        ModuleStatus status = new ModuleStatus();
        int localVersion = status.localVersion = versionSource.getLocalVersion(context, moduleId);
        int selection = 1;
        // With no local version, comparedVersion stays 0, so any positive remote version leads to
        // selection 1 below.
        int comparedVersion = 0;
        int remoteVersion;
        if (localVersion != 0) {
            remoteVersion = versionSource.loadModuleVersion(context, moduleId, false);
            status.remoteVersion = remoteVersion;
        } else {
            remoteVersion = versionSource.loadModuleVersion(context, moduleId, true);
            status.remoteVersion = remoteVersion;
        }
        int local = status.localVersion;
        // When neither version exists, the method returns early with selection 0 and skips the
        // comparison.
        if (local == 0) {
            if (remoteVersion == 0) {
                selection = 0;
                status.selection = selection;
                return status;
            }
        } else {
            comparedVersion = local;
        }
        // Prefer the local module when it is at least as new as the remote one
        if (comparedVersion >= remoteVersion) {
            selection = -1;
        }
        status.selection = selection;
        return status;
    }
}
