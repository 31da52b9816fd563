package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/** Binding of layout activity_location_search, as the view-binding compiler makes it. */
public final class ActivityLocationSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout locationSearchContainer;
    @NonNull
    public final View primaryOverlay;
    @NonNull
    public final View secondaryOverlay;
    @NonNull
    public final View bottomOverlay;

    private ActivityLocationSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout locationSearchContainer,
            @NonNull View primaryOverlay, @NonNull View secondaryOverlay, @NonNull View bottomOverlay) {
        this.rootView = rootView;
        this.locationSearchContainer = locationSearchContainer;
        this.primaryOverlay = primaryOverlay;
        this.secondaryOverlay = secondaryOverlay;
        this.bottomOverlay = bottomOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
        return new ActivityLocationSearchBinding((FrameLayout) rootView, rootView.findViewById(R.id.location_search_container),
                rootView.findViewById(R.id.primary_overlay), rootView.findViewById(R.id.secondary_overlay),
                rootView.findViewById(R.id.bottom_overlay));
    }
}
