package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/** Binding of layout fragment_location_map, as the view-binding compiler makes it. */
public final class FragmentLocationMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View overlayView;

    private FragmentLocationMapBinding(@NonNull FrameLayout rootView, @NonNull View overlayView) {
        this.rootView = rootView;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationMapBinding bind(@NonNull View rootView) {
        View overlayView = rootView.findViewById(R.id.overlay_view);
        if (overlayView == null) {
            throw new NullPointerException("Missing required view with ID: overlay_view");
        }
        return new FragmentLocationMapBinding((FrameLayout) rootView, overlayView);
    }
}
