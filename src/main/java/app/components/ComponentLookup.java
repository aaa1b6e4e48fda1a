/*
 * Maps a class to an instance through one method; DependencyContainer extends this interface.
 */
package app.components;

/**
 * Looks up a component by its class.
 */
public interface ComponentLookup {
    Object get(Class type);
}
