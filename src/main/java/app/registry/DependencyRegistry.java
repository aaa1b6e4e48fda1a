package app.registry;

import java.util.HashMap;
import java.util.Set;

/**
 * Every entry in bindings is keyed by BindingType.class.
 */
public final class DependencyRegistry {
    public static DependencyRegistry instance;
    public final HashMap bindings = new HashMap();

    /**
     * An empty set leaves bindings empty. With several holders, which one wins follows the set's
     * iteration order.
     */
    public DependencyRegistry(Set holders) {
        for (DependencyHolder holder : (Set<DependencyHolder>) holders) {
            // Every holder is stored under the same key, so the last one wins
            bindings.put(BindingType.class, holder.value);
        }
    }

    public DependencyRegistry() {
    }

}
