/*
 * Looks up an object by its class through b; DependencyContainer implements b by delegating to
 * get.
 */
package D0;

public interface O_2 {
    Object b(Class type);
}
