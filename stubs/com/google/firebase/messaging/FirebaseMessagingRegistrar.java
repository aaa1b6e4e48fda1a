// Stand-in for Firebase Cloud Messaging's component registrar: messaging needs its server, so the
// component is a plain object made from what it looks up.
package com.google.firebase.messaging;

import android.content.Context;

import common.DependencyContainer;

import components.QualifiedType;

public final class FirebaseMessagingRegistrar {
    /**
     * The messaging component: the app's context and the executor under the qualifier.
     */
    public static final class Messaging {
        public final Context context;
        public final Object executor;

        Messaging(Context context, Object executor) {
            this.context = context;
            this.executor = executor;
        }
    }

    /**
     * Only the context and the qualified executor are looked up; Firebase's FirebaseMessaging also
     * takes the app, installations and transport.
     */
    public static Object a(QualifiedType executorQualifier, DependencyContainer container) {
        return new Messaging((Context) container.get(Context.class), container.getQualified(executorQualifier));
    }
}
