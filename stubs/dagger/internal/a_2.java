package dagger.internal;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Stand-in for the short-named Dagger double-check provider that the app's generated component
 * code calls: it builds its value once, on the first get, and returns that value after.
 */
public final class a_2<T> implements Provider<T>, Lazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private a_2(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /** Wraps [provider] so that it is read once; an a_2 is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> Provider<T> b(Provider<T> provider) {
        return provider instanceof a_2 ? provider : new a_2<>(provider);
    }

    /** A lazy over [provider]; an a_2 is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> Lazy<T> a(Provider<T> provider) {
        return provider instanceof a_2 ? (a_2<T>) provider : new a_2<>(provider);
    }
}
