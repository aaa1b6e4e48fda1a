/*
 * Wraps one ServiceBinding in a final field set at construction.
 */
package app.registry;

import app.services.ServiceBinding;

public final class DependencyHolder {

    public final ServiceBinding value;

    public DependencyHolder(ServiceBinding value) {
        this.value = value;
    }

}
