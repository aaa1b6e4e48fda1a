/*
 * Stores one context in a volatile static, so a value set on one thread is seen by all others.
 */
package sdk;

import android.content.Context;

/**
 * Holds the app's context for the SDK.
 */
public final class ContextHolder {
    public static volatile Context context;

    public static void initialize(Context context) {
        // Prefers the application context and falls back to the given one when that is null; a
        // null argument throws NullPointerException.
        Context appContext = context.getApplicationContext();
        ContextHolder.context = appContext != null ? appContext : context;
    }
}
