/*
 * A Callable that the controller submits to its executor, with the work chosen by kind. Kind 0
 * takes the stored heartbeats and schedules a StoreEdit of kind 4 on the store's executor. It then
 * returns the heartbeats as a JSON payload with version "2", gzipped and then base64-encoded as
 * URL-safe text. Any other kind schedules a HeartbeatTransaction that records the current date key
 * under the current user agent, and returns null. Both branches hold the controller's lock for
 * their whole body, so two tasks for one controller run their bodies one at a time.
 */
package app.heartbeat;

import common.PrefKeys;

import android.util.Base64;
import android.util.Base64OutputStream;

import edits.StoreEdit;

import prefs.PrefKey;

import useragent.UserAgentSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

    public final int kind;
    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (kind) {
            case 0:
                synchronized (controller) {
                    // The heartbeat list is taken before StoreEdit 4 is queued, so the payload is
                    // built from this copy of the data.
                    HeartbeatStore heartbeatStore = (HeartbeatStore) controller.storage.get();
                    ArrayList<HeartbeatRecord> heartbeats = heartbeatStore.getHeartbeats();
                    synchronized (heartbeatStore) {
                        heartbeatStore.executor.execute(new StoreEdit(4, heartbeatStore));
                    }
                    // The result has the shape
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}. An empty store
                    // still yields a payload, with an empty heartbeats array.
                    JSONArray heartbeatsArray = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartbeatRecord heartbeatRecord = heartbeats.get(i);
                        JSONObject heartbeatObject = new JSONObject();
                        heartbeatObject.put("agent", heartbeatRecord.agent);
                        heartbeatObject.put("dates", new JSONArray(heartbeatRecord.dates));
                        heartbeatsArray.put(heartbeatObject);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeatsArray);
                    payload.put("version", "2");
                    // The payload is gzipped, then base64-encoded.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // One line, no '=' padding.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream,
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    // The gzip stream must be closed before the buffer is read, because closing
                    // writes its trailer and also closes the base64 stream, which flushes its last
                    // bytes. If a close fails after an earlier error, that failure is attached to
                    // the first error as suppressed.
                    try {
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    // Base64 output is ASCII, so reading the buffer as UTF-8 returns the encoded
                    // text unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (controller) {
                    HeartbeatStore heartbeatStore = (HeartbeatStore) controller.storage.get();
                    // The clock is read once. It is turned into a date key under the store's lock,
                    // and the user agent is fetched from the provider on every flush.
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((UserAgentSource) controller.userAgentProvider.get()).getUserAgent();
                    synchronized (heartbeatStore) {
                        String date = heartbeatStore.getDateKey(currentTimeMillis);
                        // This key is a string-set key named after the user agent, and the
                        // transaction adds the date to the set stored under it.
                        PrefKey agentKey = PrefKeys.stringSetKey(userAgent);
                        heartbeatStore.executor.execute(new HeartbeatTransaction(heartbeatStore, date, userAgent, agentKey));
                    }
                }
                return null;
        }
    }
}
