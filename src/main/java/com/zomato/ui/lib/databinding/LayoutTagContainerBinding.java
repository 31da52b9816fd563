package com.zomato.ui.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout layout_tag_container, as the view-binding compiler makes it; no view of it is read, so it holds
 * only its root.
 */
public final class LayoutTagContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutTagContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTagContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutTagContainerBinding((FrameLayout) rootView);
    }
}
