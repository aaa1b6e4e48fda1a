/*
 * Stores the description of a component in seven final fields set once by the constructor. The
 * constructor keeps the three sets by reference, so later changes made to those sets by the caller
 * show through the fields.
 */
package g2;

import components.Factory;

import java.util.Set;

/**
 * A component: its name, the interfaces it provides, what it depends on, how it is instantiated,
 * its type, its factory and the events it publishes.
 */
public final class ComponentSpec {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Factory factory;
    public final Set publishedEvents;

    /**
     * No argument is checked, so null sets or a null factory are stored as given.
     */
    public ComponentSpec(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
            Factory factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
