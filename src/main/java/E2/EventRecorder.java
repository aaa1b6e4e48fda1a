/*
 * Creates an empty collection and records serializable events, each tagged with an int event type.
 */
package E2;

import java.io.Serializable;

public interface EventRecorder {
    Object createEmptyCollection();

    void recordEvent(int eventType, Serializable event);
}
