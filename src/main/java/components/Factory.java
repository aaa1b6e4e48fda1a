/*
 * Builds one object, drawing its dependencies from the container it is given.
 */
package components;

import common.DependencyContainer;

public interface Factory {
    Object create(DependencyContainer container);
}
