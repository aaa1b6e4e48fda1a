/*
 * Combines three lookup interfaces so that one container serves all of them. lookup and b are
 * default methods that both delegate to get, which leaves implementers to supply get, setOf,
 * getProvider and getQualified. Qualified lookups take a QualifiedType, which compares by class.
 */
package common;

import app.components.ComponentLookup;
import app.host.ComponentHost;

import components.QualifiedType;

import inject.Provider;

import java.util.Set;

/**
 * The component container that the caller's component runtime hands to a components.Factory. Its
 * other names, ComponentHost.lookup and D0.O_2.b, look up through get.
 */
public interface DependencyContainer extends ComponentLookup, ComponentHost, D0.O_2 {
    Set setOf(QualifiedType type);

    Provider getProvider(Class type);

    Object getQualified(QualifiedType type);

    @Override
    default Object lookup(Class type) {
        return get(type);
    }

    @Override
    default Object b(Class type) {
        return get(type);
    }
}
