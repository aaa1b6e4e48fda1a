/*
 * A single call that asks the implementer to flush its stored heartbeats.
 */
package app.heartbeat;

public interface HeartbeatInfo {
    void flushHeartbeats();
}
