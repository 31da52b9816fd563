/*
 * Binds a close-button layout by checking that its root holds a ZIconFontTextView with id
 * closeButton; only the root FrameLayout is kept.
 */
package com.calvizo.calvizoCommonsKit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

public final class CloseButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public CloseButtonBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static CloseButtonBinding bind(@NonNull View view) {
        // Only the child's presence is checked. A null lookup throws NullPointerException naming
        // closeButton, and a root that is not a FrameLayout throws ClassCastException.
        if (((ZIconFontTextView) androidx.appcompat.widget.r.l(view, R.id.closeButton)) != null) {
            return new CloseButtonBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.closeButton)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
