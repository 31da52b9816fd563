package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout layout_close_button, as the view-binding compiler makes it; no view of it is read, so it holds
 * only its root.
 */
public final class LayoutCloseButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutCloseButtonBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCloseButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutCloseButtonBinding((FrameLayout) rootView);
    }
}
