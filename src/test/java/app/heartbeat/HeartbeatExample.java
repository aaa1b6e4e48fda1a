/*
 * Runs on Robolectric for a real application context and prints the payload instead of asserting.
 * HeartbeatTest reuses the Container and the container helper defined here.
 */
package app.heartbeat;

import android.content.Context;

import common.DependencyContainer;

import components.QualifiedType;

import core.CoreApp;

import inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import useragent.UserAgentSource;

/**
 * The README's example: a component container hands ComponentFactory (kind 0) what it asks for;
 * the HeartbeatController it builds records today's heartbeat, then returns the stored heartbeats.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatExample {
    /** The caller's part: a container of the app's components. */
    static final class Container implements DependencyContainer {
        /**
         * Context.class is answered from here; every other type comes from the components map.
         */
        final Context context = RuntimeEnvironment.getApplication();
        final Map<Class, Object> components;
        final Set consumers;
        /**
         * Mutable, so tests can switch agents between flushes; the provider below reads it each
         * time getUserAgent is called, not when the provider is made.
         */
        String userAgent = "example/1.0";

        Container(Map<Class, Object> components, Set consumers) {
            this.components = components;
            this.consumers = consumers;
        }

        @Override public Object get(Class type) {
            return type == Context.class ? context : components.get(type);
        }
        /**
         * Every set request gets the same consumers, whatever the requested type.
         */
        @Override public Set setOf(QualifiedType type) {
            return consumers;
        }
        @Override public Provider getProvider(Class type) {
            return () -> (UserAgentSource) () -> userAgent;
        }
        @Override public Object getQualified(QualifiedType type) {
            // The executor runs each task on the caller's thread, so the work is done before
            // execute returns.
            return (Executor) Runnable::run;
        }
    }

    /**
     * Maps CoreApp to a lambda returning the storage key and makes one FlagProvider the only
     * consumer; the tests pass a distinct key each.
     */
    static Container container(String storageKey) {
        return new Container(Collections.singletonMap(CoreApp.class, (CoreApp) () -> storageKey),
                Collections.singleton(new FlagProvider()));
    }

    @Test
    public void printsTodaysHeartbeat() throws Exception {
        Container container = container("example");
        ComponentFactory factory = new ComponentFactory(QualifiedType.of(Executor.class), 0);
        HeartbeatController controller = (HeartbeatController) factory.create(container);
        controller.flushHeartbeats();
        System.out.println("Heartbeat payload: " + controller.getStoredHeartbeats().get());
    }
}
