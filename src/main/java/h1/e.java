/*
 * Has the single constant DEVICE_IDLE, so a set of e holds at most that one value.
 */
package h1;

/**
 * A condition that an upload waits for.
 */
public enum e {
    DEVICE_IDLE
}
