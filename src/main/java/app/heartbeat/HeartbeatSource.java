/*
 * Returns the stored heartbeats as an AsyncResult the caller can wait on.
 */
package app.heartbeat;

import async.AsyncResult;

public interface HeartbeatSource {
    AsyncResult getStoredHeartbeats();
}
