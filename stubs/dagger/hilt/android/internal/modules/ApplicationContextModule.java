package dagger.hilt.android.internal.modules;

import android.content.Context;

/**
 * Stand-in for Hilt's application context module, in the form the app's component code reads
 * it: the context in field [a] and through provideContext().
 */
public final class ApplicationContextModule {
    public final Context a;

    public ApplicationContextModule(Context a) {
        this.a = a;
    }

    public Context provideContext() {
        return a;
    }
}
