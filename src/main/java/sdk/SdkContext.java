/*
 * Creates one SdkContext lazily under the class lock, taking its context from ContextHolder, which
 * must be initialized first. The instance builds one DataProvider from that context, and get hands
 * that provider out when the requested type matches.
 */
package sdk;

import android.content.Context;

/**
 * The SDK's context and components, made on first use from the context that ContextHolder holds.
 */
public final class SdkContext {
    private static SdkContext instance;

    public final Context context;
    public final DataProvider dataProvider;

    private SdkContext(Context context) {
        this.context = context;
        this.dataProvider = new DataProvider(context);
    }

    public static synchronized SdkContext getInstance() {
        if (instance == null) {
            // Checked only while no instance exists; once the instance is built, later changes to
            // ContextHolder do not reach it.
            if (ContextHolder.context == null) {
                throw new IllegalStateException("ContextHolder.initialize(context) has not been called");
            }
            instance = new SdkContext(ContextHolder.context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The component of the given type, or null.
     */
    public Object get(Class type) {
        // isInstance also matches supertypes, so get(Object.class) returns the DataProvider, while
        // an unrelated type gives null.
        return type.isInstance(dataProvider) ? dataProvider : null;
    }
}
