/*
 * Once the value is set, the unlocked volatile read is the fast path, and only callers that find
 * it unset take the lock.
 */
package components;

import inject.Provider;

/** Asks its provider once, on the first get, and keeps the value. */
public class Lazy<T> implements Provider<T> {
    private volatile T instance;
    private volatile Provider<T> provider;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            // Double-checked: the lock and the re-read inside it keep two first callers from both
            // calling the provider.
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                    // Dropping the provider lets it, and whatever it holds, be garbage-collected
                    // once the value exists.
                    provider = null;
                }
            }
        }
        return result;
    }
}
