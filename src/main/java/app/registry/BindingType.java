package app.registry;

/**
 * The key under which DependencyRegistry keeps its binding.
 */
public interface BindingType {
}
