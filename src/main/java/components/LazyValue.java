/*
 * Caches the first result of its provider. get is synchronized, so concurrent first calls ask the
 * provider only once; the provider is then cleared, which keeps even a null result cached.
 */
package components;

import inject.Provider;

/**
 * Asks its provider once, on the first get, and keeps the value.
 */
public final class LazyValue implements Provider {
    private Provider provider;
    private Object value;

    public LazyValue(Provider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
