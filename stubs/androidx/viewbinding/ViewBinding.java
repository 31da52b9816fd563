package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding runtime's interface (not served by the registries here): a
 * generated binding gives the root view of its layout.
 */
public interface ViewBinding {
    View getRoot();
}
