/*
 * Robolectric tests of heartbeat recording. Each test builds a controller through ComponentFactory
 * from HeartbeatExample's container and inspects a HeartbeatStore opened on the same key. Payloads
 * are decoded from URL-safe Base64 and gzip back into JSON. The tests cover recording per agent
 * and per day, reading and then clearing, eviction at a size limit, skipping when the user is
 * locked or no consumers exist, the messaging component, and version selection.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import common.PrefKeys;

import components.QualifiedType;

import core.ModuleStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import modules.VersionSource;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Marker;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    /**
     * Milliseconds in a day, used to build dates relative to now or to the epoch.
     */
    static final long DAY = 86400000L;

    static HeartbeatController controller(HeartbeatExample.Container container) {
        // Kind 0 yields a HeartbeatController, and each call builds a new one.
        return (HeartbeatController) new ComponentFactory(QualifiedType.of(Executor.class), 0).create(container);
    }

    static void record(HeartbeatStore store, String date, String agent) {
        // Records agent on date directly in the store, bypassing the controller; the string-set
        // key is derived from the agent.
        store.executor.execute(new HeartbeatTransaction(store, date, agent, PrefKeys.stringSetKey(agent)));
    }

    static String decode(String payload) throws Exception {
        // Reverses the payload encoding: URL-safe Base64, then gzip, then UTF-8 text.
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(payload, Base64.URL_SAFE)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    @Test
    public void recordsTodayOncePerAgentAndReadsThenClears() throws Exception {
        HeartbeatExample.Container container = HeartbeatExample.container("app1");
        HeartbeatController controller = controller(container);
        HeartbeatStore store = new HeartbeatStore(container.context, "app1");
        String today = store.getDateKey(System.currentTimeMillis());
        String yesterday = store.getDateKey(System.currentTimeMillis() - DAY);
        // Seeding yesterday for a/1 shows that an earlier date survives the flushes that follow.
        record(store, yesterday, "a/1");

        // After these flushes, today is expected only under b/2, the last agent used; the second
        // b/2 flush adds no duplicate, and a/1 keeps only yesterday.
        container.userAgent = "a/1";
        controller.flushHeartbeats();
        container.userAgent = "b/2";
        controller.flushHeartbeats();
        controller.flushHeartbeats();

        JSONObject json = new JSONObject(decode((String) controller.getStoredHeartbeats().get()));
        assertEquals("2", json.getString("version"));
        TreeMap<String, String> byAgent = new TreeMap<>();
        // Agents arrive in no guaranteed order, so a TreeMap keyed by agent gives a stable string
        // to compare.
        for (int i = 0; i < json.getJSONArray("heartbeats").length(); i++) {
            JSONObject beat = json.getJSONArray("heartbeats").getJSONObject(i);
            byAgent.put(beat.getString("agent"), beat.getJSONArray("dates").toString());
        }
        assertEquals("{a/1=[\"" + yesterday + "\"], b/2=[\"" + today + "\"]}", byAgent.toString());

        // The first read cleared the stored heartbeats, so the second read is an empty list with
        // the same version.
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", decode((String) controller.getStoredHeartbeats().get()));
        // Another flush on the same day records nothing, since today was already recorded.
        controller.flushHeartbeats();
        assertTrue(store.getHeartbeats().isEmpty());
    }

    @Test
    public void evictsTheOldestDateBeforeTheThirtieth() {
        HeartbeatStore store = new HeartbeatStore(HeartbeatExample.container("app2").context, "app2");
        // Thirty records on days 0 to 29 after the epoch leave 29, because the oldest, 1970-01-01,
        // is evicted, which makes 1970-01-02 the earliest date remaining.
        for (int day = 0; day < 30; day++) {
            record(store, store.getDateKey(day * DAY), day % 2 == 0 ? "even" : "odd");
        }
        assertEquals(29L, store.read().asMap().get(HeartbeatStore.COUNT_KEY));
        TreeSet<Object> dates = new TreeSet<>();
        for (HeartbeatRecord record : store.getHeartbeats()) {
            dates.addAll(record.dates);
        }
        assertEquals(29, dates.size());
        assertEquals("1970-01-02", dates.first());
        assertEquals("1970-01-30", dates.last());
        // StoreTimestamp writes its value under TIMESTAMP_KEY through the store's own executor.
        store.executor.execute(new StoreTimestamp(42L));
        assertEquals(42L, store.read().asMap().get(HeartbeatStore.TIMESTAMP_KEY));
    }

    @Test
    public void recordsNothingWhileLockedOrWithoutConsumers() throws Exception {
        HeartbeatExample.Container container = HeartbeatExample.container("app3");
        HeartbeatStore store = new HeartbeatStore(container.context, "app3");
        // While the user is locked, a flush records nothing and a read gives an empty string
        // instead of a payload.
        shadowOf(container.context.getSystemService(UserManager.class)).setUserUnlocked(false);
        controller(container).flushHeartbeats();
        assertEquals("", controller(container).getStoredHeartbeats().get());

        shadowOf(container.context.getSystemService(UserManager.class)).setUserUnlocked(true);
        // With the user unlocked but no consumers, a flush still records nothing.
        controller(new HeartbeatExample.Container(container.components, Collections.emptySet())).flushHeartbeats();
        assertTrue(store.getHeartbeats().isEmpty());
    }

    @Test
    public void otherKindsBuildTheMessagingComponent() {
        HeartbeatExample.Container container = HeartbeatExample.container("app4");
        // Kind 1 builds the messaging component instead, wired with the container's context and an
        // executor.
        FirebaseMessagingRegistrar.Messaging messaging = (FirebaseMessagingRegistrar.Messaging)
                new ComponentFactory(QualifiedType.of(Executor.class), 1).create(container);
        assertEquals(container.context, messaging.context);
        assertTrue(messaging.executor instanceof Executor);
    }

    @Test
    public void flagProviderConstructsAndChoosesVersions() {
        // construct is expected to give a TreeMap for an int argument, and a LinkedHashSet with no
        // argument or with a Marker.
        assertTrue(new FlagProvider(7).construct() instanceof TreeMap);
        assertTrue(new FlagProvider().construct() instanceof LinkedHashSet);
        assertTrue(new FlagProvider(new Marker()).construct() instanceof LinkedHashSet);
        Context context = HeartbeatExample.container("app5").context;
        // Each row is local version, remote version, expected selection: equal non-zero versions
        // or a newer local pick -1, a newer remote picks 1, and both zero pick 0.
        int[][] cases = {{0, 0, 0}, {4, 4, -1}, {5, 3, -1}, {3, 5, 1}, {0, 2, 1}};
        for (int[] c : cases) {
            // The source returns the row's numbers for any context and id, so the policy sees only
            // those values.
            VersionSource source = new VersionSource() {
                @Override public int getLocalVersion(Context ctx, String id) {
                    return c[0];
                }
                @Override public int loadModuleVersion(Context ctx, String id, boolean flag) {
                    return c[1];
                }
            };
            // The status is expected to echo both versions exactly as the source gave them.
            ModuleStatus status = FlagProvider.booleanFlag.resolveModuleStatus(context, "m", source);
            assertEquals(c[0], status.localVersion);
            assertEquals(c[1], status.remoteVersion);
            assertEquals(c[2], status.selection);
        }
    }
}
