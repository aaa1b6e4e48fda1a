/*
 * Adapts a ComponentSpec to components.Factory. create passes the container to the spec's own
 * factory and wraps that one call in an Android trace section labelled with name, so each creation
 * shows up in system traces.
 */
package A;

import android.os.Trace;

import common.DependencyContainer;

import components.Factory;

import g2.ComponentSpec;

/**
 * Creates through the wrapped spec's factory inside a trace section named after the component.
 */
public final class ComponentFactoryWrapper implements Factory {
    public final String name;
    public final int kind;
    public final ComponentSpec component;

    public ComponentFactoryWrapper(String name, int kind, ComponentSpec component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object create(DependencyContainer container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            // This runs in finally so the section is closed even when the factory throws; begin
            // and end must pair on the same thread.
            Trace.endSection();
        }
    }
}
