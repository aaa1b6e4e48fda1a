/*
 * Looks up an object by its class; DependencyContainer answers this through get.
 */
package app.host;

public interface ComponentHost {
    Object lookup(Class type);
}
