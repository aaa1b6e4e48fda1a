/*
 * Four scopes, each carrying a fixed integer code from 0 to 3 that getCode returns.
 */
package app.heartbeat;

public enum HeartbeatScope {

    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    private HeartbeatScope(int value) {
        this.code = value;
    }

    public final int getCode() {
        return this.code;
    }
}
