/*
 * Builds an analytics connector registrar object from a component lookup.
 */
package app.componentfactory;

import app.components.ComponentLookup;

public interface InstanceFactory {
    Object getAnalyticsConnectorRegistrar(ComponentLookup registry);
}
