package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout layout_menu_search_header, as the view-binding compiler makes it; no view of
 * it is read, so it holds only its root.
 */
public final class LayoutMenuSearchHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutMenuSearchHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuSearchHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutMenuSearchHeaderBinding((LinearLayout) rootView);
    }
}
