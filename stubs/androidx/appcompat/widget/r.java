package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

import com.library.zomato.ordering.listeners.OrderingActionListener;

/**
 * Stand-in, under the short name the generated view bindings call, for the view-binding runtime's
 * child lookup (that runtime is not served by the registries here).
 */
public final class r {
    /** The listener the ordering kit tells of its actions, set by the app it is embedded in. */
    public static OrderingActionListener a;

    private r() {
    }

    /** The view with [id] among [rootView]'s descendants, or null; the root itself is not looked at. */
    public static View l(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
