package com.google.firebase.components;

import androidx.asynclayoutinflater.view.d_2;
import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase's short-named lazy set of components (not served here): providers
 * {@link #c added} before the set is first read wait in {@link #a}; the first {@link #get} gets
 * them all into {@link #b}, and later ones are got as they come.
 */
public final class m<T> implements Provider<Set<T>> {
    public volatile Set<Provider<T>> a = ConcurrentHashMap.newKeySet();
    public volatile Set<T> b = null;

    public void c(Provider<T> provider) {
        new d_2(8, this, provider).run();
    }

    @Override
    public Set<T> get() {
        if (b == null) {
            synchronized (this) {
                if (b == null) {
                    Set<T> values = ConcurrentHashMap.newKeySet();
                    for (Provider<T> provider : a) {
                        values.add(provider.get());
                    }
                    a = null;
                    b = values;
                }
            }
        }
        return Collections.unmodifiableSet(b);
    }
}
