// Stand-in for Firebase Analytics' connector registrar: analytics needs its service, so the
// connector is a plain object made from what it looks up.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import app.components.ComponentLookup;

/**
 * Each call builds a new Connector from the context alone; Firebase's connector is one shared
 * instance.
 */
public final class AnalyticsConnectorRegistrar {
    /**
     * The analytics connector: the app's context.
     */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }

    public static Object zza(ComponentLookup lookup) {
        return new Connector((Context) lookup.get(Context.class));
    }
}
