/*
 * One class plays three roles, told apart by an int kind: an object factory (construct), a
 * module-version policy (resolveModuleStatus) and a flag source (getValue). The static constants
 * bind the kinds 11 to 29 to measurement flags, and getValue switches on that kind to look up the
 * named flag. Depending on the branch, the result is a Boolean, Long, Integer or String.
 * resolveModuleStatus never reads kind and only compares a local and a remote module version. The
 * two extra constructors fix kind at 4 or 5.
 */
package app.heartbeat;

import support.Marker;

import construct.ObjectFactory;

import flags.FlagRegistry;
import flags.FlagSource;

import android.content.Context;

import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.z1_2;

import containers.DefaultContainer;
import containers.SizedContainer;

import core.ModuleStatus;

import modules.VersionPolicy;
import modules.VersionSource;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

public final class FlagProvider implements VersionPolicy, ObjectFactory, FlagSource {

    /**
     * Each constant's number is the kind that picks its branch in getValue. Kind 29 has no case of
     * its own and is served by the default branch.
     */
    public static final FlagProvider booleanFlag = new FlagProvider(11);
    public static final FlagProvider uninstallAdIdCacheTime = new FlagProvider(12);
    public static final FlagProvider stringFlag = new FlagProvider(13);
    public static final FlagProvider maxConversionsPerDay = new FlagProvider(14);
    public static final FlagProvider sgtmGoogleSignalUrl = new FlagProvider(15);
    public static final FlagProvider monitoringSamplePeriodMillis = new FlagProvider(16);
    public static final FlagProvider sgtmRetryMaxCount = new FlagProvider(17);
    public static final FlagProvider sgtmMinDelayAfterBroadcast = new FlagProvider(18);
    public static final FlagProvider uploadBackoffPeriod = new FlagProvider(19);
    public static final FlagProvider debugUploadInterval = new FlagProvider(20);
    public static final FlagProvider refreshBlacklistedConfigInterval = new FlagProvider(21);
    public static final FlagProvider uploadRetryCount = new FlagProvider(22);
    public static final FlagProvider filterResultMaxCount = new FlagProvider(23);
    public static final FlagProvider testStringFlag = new FlagProvider(24);
    public static final FlagProvider testIntFlag = new FlagProvider(25);
    public static final FlagProvider maxEventParameterValueLength = new FlagProvider(26);
    public static final FlagProvider maxBundles = new FlagProvider(27);
    public static final FlagProvider attributionUriAuthority = new FlagProvider(28);
    public static final FlagProvider attributionUserProperties = new FlagProvider(29);

    /**
     * Set once by a constructor. The constants use 11 to 29, FlagProvider(Marker) uses 4 and
     * FlagProvider() uses 5. Only construct and getValue branch on it.
     */
    public final int kind;

    public FlagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Only kind 7 yields a TreeMap. Every other kind, including all the static constants and
        // the kinds 4 and 5, yields an empty LinkedHashSet.
        switch (kind) {
            case 7:
                return new TreeMap();
            default:
                return new LinkedHashSet();
        }
    }

    /**
     * The local version is read first, then the remote one with the boolean argument true. Both
     * are kept on the returned ModuleStatus next to the computed selection.
     */
    @Override
    public ModuleStatus resolveModuleStatus(Context context, String moduleId, VersionSource versionSource) {
        ModuleStatus result = new ModuleStatus();
        result.localVersion = versionSource.getLocalVersion(context, moduleId);
        int remoteVersion = versionSource.loadModuleVersion(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        int localVersion = result.localVersion;
        int choice = 0;
        // Selection is 0 only when both versions are 0. Otherwise it is -1 when the local version
        // is greater or equal, ties included, and 1 when the remote one is larger. Example: local
        // 3 and remote 5 give 1, local 5 and remote 5 give -1, local 0 and remote 0 give 0.
        if (!(localVersion == 0 && remoteVersion == 0)) {
            if (localVersion >= remoteVersion) {
                choice = -1;
            } else {
                choice = 1;
            }
        }
        result.selection = choice;
        return result;
    }

    @Override
    public Object getValue() {
        // Most branches pass a flag name to a lookup and read the result with get(). String flags
        // use i(number, name, string literal) and long flags use g(long literal, name, number).
        // The cast on the result fixes the returned type.
        switch (this.kind) {
            case 11:
                // Case 11 uses no named lookup. It reads t1_2.b.get() and boxes the value in a new
                // Boolean.
                r1_2 booleanFlags = (r1_2) q1_2.T.S.S;
                return new Boolean((Boolean) t1_2.b.get());
            case 12:
                List list = FlagRegistry.registered;
                k1_2.T.get();
                return (Long) m1_2.a.g(3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time", 1).get();
            case 13:
                List list2 = FlagRegistry.registered;
                y1_2 stringFlags = (y1_2) x1_2.T.S.S;
                return (String) z1_2.b.get();
            case 14:
                List list3 = FlagRegistry.registered;
                k1_2.T.get();
                // The Long is narrowed with an (int) cast, so the caller gets an Integer. A stored
                // value outside int range would keep only its low 32 bits; the same holds for
                // kinds 17, 22, 23, 25, 26 and 27.
                return (int) ((Long) m1_2.a.g(10000L, "measurement.upload.max_conversions_per_day", 68).get()).longValue();
            case 15:
                List list4 = FlagRegistry.registered;
                k1_2.T.get();
                return (String) m1_2.a.i(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            case 16:
                List list5 = FlagRegistry.registered;
                k1_2.T.get();
                return (Long) m1_2.a.g(86400000L, "measurement.monitoring.sample_period_millis", 29).get();
            case 17:
                List list6 = FlagRegistry.registered;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(10L, "measurement.sgtm.batch.retry_max_count", 42).get()).longValue();
            case 18:
                List list7 = FlagRegistry.registered;
                k1_2.T.get();
                return (Long) m1_2.a.g(1000L, "measurement.sgtm.upload.min_delay_after_broadcast", 49).get();
            case 19:
                List list8 = FlagRegistry.registered;
                k1_2.T.get();
                return (Long) m1_2.a.g(43200000L, "measurement.upload.backoff_period", 63).get();
            case 20:
                List list9 = FlagRegistry.registered;
                k1_2.T.get();
                return (Long) m1_2.a.g(1000L, "measurement.upload.debug_upload_interval", 9).get();
            case 21:
                List list10 = FlagRegistry.registered;
                k1_2.T.get();
                return (Long) m1_2.a.g(604800000L, "measurement.upload.refresh_blacklisted_config_interval", 34).get();
            case 22:
                List list11 = FlagRegistry.registered;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(6L, "measurement.upload.retry_count", 76).get()).longValue();
            case 23:
                List list12 = FlagRegistry.registered;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(200L, "measurement.audience.filter_result_max_count", 22).get()).longValue();
            case 24:
                List list13 = FlagRegistry.registered;
                // Kinds 24 and 25 go through W1_2 and Y1_2 instead of k1_2 and m1_2, but make the
                // same i and g calls as the other string and long flags.
                W1_2.T.get();
                return (String) Y1_2.a.i(5, "measurement.test.string_flag", "---").get();
            case 25:
                List list14 = FlagRegistry.registered;
                W1_2.T.get();
                return (int) ((Long) Y1_2.a.g(-2L, "measurement.test.int_flag", 3).get()).longValue();
            case 26:
                List list15 = FlagRegistry.registered;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(500L, "measurement.upload.max_event_parameter_value_length", 19).get()).longValue();
            case 27:
                List list16 = FlagRegistry.registered;
                k1_2.T.get();
                return (int) ((Long) m1_2.a.g(100L, "measurement.upload.max_bundles", 67).get()).longValue();
            case 28:
                List list17 = FlagRegistry.registered;
                k1_2.T.get();
                return (String) m1_2.a.i(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            // Kind 29 lands here. So does any kind without a case of its own, such as 4, 5 or 7,
            // and all of these return the attribution user-properties string flag.
            default:
                List list18 = FlagRegistry.registered;
                k1_2.T.get();
                return (String) m1_2.a.i(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
        }
    }

    /**
     * The Marker argument only selects kind 4. That kind gets a LinkedHashSet from construct and
     * the default branch in getValue.
     */
    public FlagProvider(Marker marker) {
        this.kind = 4;
    }

    /**
     * Selects kind 5, which behaves the same as kind 4 in both construct and getValue.
     */
    public FlagProvider() {
        this.kind = 5;
        new SizedContainer(0);
        new DefaultContainer();
    }
}
