/*
 * Pairs a TimeSource with a map that the constructor stores by reference without copying it.
 */
package h1;

import app.time.TimeSource;

import java.util.Map;

/**
 * The upload scheduler's config: its clock and a c_2 for each Y0.d_2 priority.
 */
public final class b_2 {
    public final TimeSource clock;
    public final Map values;

    public b_2(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
