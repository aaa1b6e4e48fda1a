// Stand-in for the event transport's backend destination (its server can't be had).
package backend;

import encoding.EncodingName;

import java.util.Collections;
import java.util.Set;

public final class EventDestination {
    public static final EventDestination INSTANCE = new EventDestination();
    public static final Set supportedEncodings = Collections.singleton(new EncodingName("json"));

    private EventDestination() {
    }
}
