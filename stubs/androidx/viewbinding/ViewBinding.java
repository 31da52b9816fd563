// Stand-in for androidx.viewbinding (the view-binding runtime of the Android build tools), which
// the registries here don't serve: the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
