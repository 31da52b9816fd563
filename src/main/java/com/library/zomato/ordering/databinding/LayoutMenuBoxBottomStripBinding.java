package com.library.zomato.ordering.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout layout_menu_box_bottom_strip, as the view-binding compiler makes it; no view of it is read, so it holds
 * only its root.
 */
public final class LayoutMenuBoxBottomStripBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutMenuBoxBottomStripBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuBoxBottomStripBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutMenuBoxBottomStripBinding((FrameLayout) rootView);
    }
}
