// Stand-in for the event transport's runtime (its server can't be had): set up once with the
// app's context.
package runtime;

import android.content.Context;

import backend.EventDestination;

public final class EventRuntime {
    private static volatile EventRuntime instance;

    public final Context context;

    private EventRuntime(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new EventRuntime(context.getApplicationContext());
        }
    }

    public static EventRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /**
     * A factory of transports to destination; with no server to send to, the destination itself.
     */
    public Object newFactory(EventDestination destination) {
        return destination;
    }
}
