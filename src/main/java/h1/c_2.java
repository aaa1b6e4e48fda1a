/*
 * Holds two long timings and a set of e conditions as final fields; the constructor checks
 * nothing, so any values are accepted.
 */
package h1;

import java.util.Set;

/**
 * When an upload of one priority runs: delta and maxAllowedDelay in milliseconds, and the
 * conditions it waits for.
 */
public final class c_2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public c_2(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
