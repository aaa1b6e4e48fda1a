package app.init;

import app.callbacks.ServiceCallback;
import app.config.ConfigParams;

import android.content.Context;

/**
 * A callback can come through attach or straight through initialize.
 */
public interface ServiceInitializer {
    /**
     * Attaches the provided {@link ServiceCallback}.
     */
    void attach(ServiceCallback callback);

    /**
     * Initializes with the given context, parameters and callback.
     */
    void initialize(Context context, ConfigParams params, ServiceCallback callback);
}
