package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in, under the short name the generated view bindings call, for the view-binding runtime's
 * child lookup (that runtime is not served by the registries here), and the holder of the
 * ordering kit's app listener.
 */
public final class r {
    /** The app's listener for the ordering kit, set when the app starts. */
    public static com.library.zomato.ordering.utils.OrderingActionListener a;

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
