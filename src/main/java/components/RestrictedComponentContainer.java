/*
 * Wraps another container and checks each request against two sets fixed at construction, one for
 * single components and one for sets. Allowed requests pass through unchanged, and others throw
 * before the wrapped container is asked.
 */
package components;

import java.util.Set;

/**
 * A container that hands a factory only the dependencies it declared; asking for any other is an
 * error.
 */
public class RestrictedComponentContainer implements ComponentContainer {
    private final Set<Class<?>> allowedDirect;
    private final Set<Class<?>> allowedSets;
    private final ComponentContainer delegate;

    public RestrictedComponentContainer(Set<Class<?>> allowedDirect, Set<Class<?>> allowedSets, ComponentContainer delegate) {
        this.allowedDirect = allowedDirect;
        this.allowedSets = allowedSets;
        this.delegate = delegate;
    }

    @Override
    public <T> T get(Class<T> type) {
        // The check uses the exact Class object, so a subtype or supertype of a declared type is
        // refused.
        if (!allowedDirect.contains(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        return delegate.get(type);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        // Declaring a type for get does not allow setOf on it, because the two sets are checked
        // separately.
        if (!allowedSets.contains(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency Set<" + type + ">.");
        }
        return delegate.setOf(type);
    }
}
