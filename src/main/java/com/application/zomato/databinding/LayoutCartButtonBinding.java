/*
 * Wraps an inflated cart button layout: bind finds the nudge text view under the given root and
 * fails fast if it is absent. Otherwise it returns a holder whose getRoot gives back that same
 * root, cast to FrameLayout.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/**
 * Binding of layout layout_cart_button, as the view-binding compiler makes it; only the nudge is
 * read.
 */
public final class LayoutCartButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView nudgeView;

    private LayoutCartButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView nudgeView) {
        this.rootView = rootView;
        this.nudgeView = nudgeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartButtonBinding bind(@NonNull View rootView) {
        TextView nudgeView = rootView.findViewById(R.id.nudge_view);
        if (nudgeView == null) {
            // The exception message names the missing view by its resource name, so a layout
            // without nudge_view never yields a binding with a null nudge.
            String missingId = rootView.getResources().getResourceName(R.id.nudge_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout fails here with ClassCastException.
        return new LayoutCartButtonBinding((FrameLayout) rootView, nudgeView);
    }
}
