/*
 * Builds components from a dependency container, with the branch fixed by the integer kind given
 * at construction. Kind 0 assembles a HeartbeatController from the container's Context, the
 * CoreApp storage key, the set registered for FlagProvider, a provider of UserAgentSource and the
 * Executor registered under executorQualifier. Any other kind passes the same qualifier and
 * container to FirebaseMessagingRegistrar.a.
 */
package app.heartbeat;

import common.DependencyContainer;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.Factory;
import components.QualifiedType;

import core.CoreApp;

import useragent.UserAgentSource;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Factory {

    /**
     * Only 0 builds the heartbeat controller; every other value takes the default branch in
     * create.
     */
    public final int kind;
    public final QualifiedType executorQualifier;

    public ComponentFactory(QualifiedType executorQualifier, int kind) {
        this.kind = kind;
        this.executorQualifier = executorQualifier;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (kind) {
            case 0:
                return new HeartbeatController(
                        (Context) container.get(Context.class),
                        ((CoreApp) container.get(CoreApp.class)).getStorageKey(),
                        container.setOf(QualifiedType.of(FlagProvider.class)),
                        container.getProvider(UserAgentSource.class),
                        (Executor) container.getQualified(executorQualifier));
            default:
                return FirebaseMessagingRegistrar.a(executorQualifier, container);
        }
    }
}
