package dagger.internal;

import javax.inject.Provider;

/**
 * Stand-in for the short-named Dagger single-check provider that the app's generated component
 * code fills field by field: [a] is the wrapped provider, [b] the cached value, [c] the marker
 * of a value not read yet.
 */
public final class b_2<T> implements Provider<T> {
    public static final Object c = new Object();

    public volatile Provider<T> a;
    public volatile Object b = c;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = b;
        if (result == c) {
            Provider<T> provider = a;
            if (provider == null) {
                return (T) b;
            }
            result = provider.get();
            b = result;
            a = null;
        }
        return (T) result;
    }
}
