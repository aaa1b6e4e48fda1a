/*
 * Pairs a user agent with its list of dates; the list is stored as given rather than copied, so
 * later changes to it show through.
 */
package app.heartbeat;

import java.util.List;

/**
 * The dates on which one user agent sent a heartbeat.
 */
public final class HeartbeatRecord {
    public final String agent;
    public final List dates;

    public HeartbeatRecord(String agent, List dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
