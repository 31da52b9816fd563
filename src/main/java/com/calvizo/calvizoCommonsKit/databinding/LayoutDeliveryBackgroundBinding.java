/*
 * Inflates layout_delivery_background into a given parent, then finds its root frame and phone
 * animation by id. It fails at once if either view is absent, and getRoot returns the frame.
 */
package com.calvizo.calvizoCommonsKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;

/** Binding of layout layout_delivery_background, as the view-binding compiler makes it. */
public final class LayoutDeliveryBackgroundBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ZLottieAnimationView lottiePhone;

    private LayoutDeliveryBackgroundBinding(@NonNull FrameLayout rootLayout, @NonNull ZLottieAnimationView lottiePhone) {
        this.rootLayout = rootLayout;
        this.lottiePhone = lottiePhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutDeliveryBackgroundBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a parent given, the layout is attached to that parent, so the views are looked up
        // from the parent and not from the call's result.
        inflater.inflate(R.layout.layout_delivery_background, parent);
        FrameLayout rootLayout = parent.findViewById(R.id.root_layout);
        ZLottieAnimationView lottiePhone = parent.findViewById(R.id.lottie_phone);
        if (rootLayout == null || lottiePhone == null) {
            // If both views are absent, only root_layout is reported.
            int missing = rootLayout == null ? R.id.root_layout : R.id.lottie_phone;
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(missing));
        }
        return new LayoutDeliveryBackgroundBinding(rootLayout, lottiePhone);
    }
}
