package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

/** Binding of layout layout_unlock_button, as the view-binding compiler makes it; only the progress view is read. */
public final class LayoutUnlockButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View progressView;

    private LayoutUnlockButtonBinding(@NonNull FrameLayout rootView, @NonNull View progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUnlockButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.layout_unlock_button, parent);
        return bind(parent.getChildAt(parent.getChildCount() - 1));
    }

    @NonNull
    public static LayoutUnlockButtonBinding bind(@NonNull View rootView) {
        View progressView = ViewBindings.findChildViewById(rootView, R.id.unlock_progress_view);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.unlock_progress_view));
        }
        return new LayoutUnlockButtonBinding((FrameLayout) rootView, progressView);
    }
}
