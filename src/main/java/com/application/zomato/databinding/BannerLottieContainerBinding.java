/*
 * Wraps an already inflated banner_lottie_container root as a ViewBinding. The static bind method
 * is the only way to build one, and getRoot returns the same FrameLayout.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout banner_lottie_container, as the view-binding compiler makes it; only the root
 * is read.
 */
public final class BannerLottieContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BannerLottieContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerLottieContainerBinding bind(@NonNull View rootView) {
        // Checked even though the parameter is annotated, so a null from a caller fails here with
        // the parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast needs the view to be a FrameLayout, or a ClassCastException is thrown.
        return new BannerLottieContainerBinding((FrameLayout) rootView);
    }
}
