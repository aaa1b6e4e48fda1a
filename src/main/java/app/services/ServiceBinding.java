package app.services;

/**
 * A bound service, kept by DependencyRegistry.
 */
public interface ServiceBinding {
}
