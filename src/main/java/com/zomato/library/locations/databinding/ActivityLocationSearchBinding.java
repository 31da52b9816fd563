/*
 * Holds typed references to the views of the location-search screen. bind takes the inflated root,
 * looks up each child container and overlay by id, and hands them to the private constructor, so
 * bind is the one way to get an instance. The root is kept as rootContainer and is also what
 * getRoot returns.
 */
package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/** Binding of layout activity_location_search, as the view-binding compiler makes it. */
public final class ActivityLocationSearchBinding implements ViewBinding {
    /**
     * The layout's root itself, not a child; getRoot returns this same view.
     */
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout saveAddressContainer;
    /**
     * The overlays and the progress bar are typed as plain View, so only View methods are
     * reachable on them without a cast.
     */
    @NonNull
    public final View primaryOverlay;
    @NonNull
    public final View secondaryOverlay;
    @NonNull
    public final View bottomOverlay;
    @NonNull
    public final View includeProgressBar;
    @NonNull
    public final FrameLayout selectLocationContainer;
    @NonNull
    public final FrameLayout mainViewContainer;
    @NonNull
    public final FrameLayout changeLocationContainer;
    @NonNull
    public final FrameLayout addAddressContainer;

    /**
     * Private: every field is set once here and stays final afterwards.
     */
    private ActivityLocationSearchBinding(@NonNull FrameLayout rootContainer, @NonNull FrameLayout fragmentContainer,
            @NonNull FrameLayout saveAddressContainer, @NonNull View primaryOverlay, @NonNull View secondaryOverlay,
            @NonNull View bottomOverlay, @NonNull View includeProgressBar, @NonNull FrameLayout selectLocationContainer,
            @NonNull FrameLayout mainViewContainer, @NonNull FrameLayout changeLocationContainer,
            @NonNull FrameLayout addAddressContainer) {
        this.rootContainer = rootContainer;
        this.fragmentContainer = fragmentContainer;
        this.saveAddressContainer = saveAddressContainer;
        this.primaryOverlay = primaryOverlay;
        this.secondaryOverlay = secondaryOverlay;
        this.bottomOverlay = bottomOverlay;
        this.includeProgressBar = includeProgressBar;
        this.selectLocationContainer = selectLocationContainer;
        this.mainViewContainer = mainViewContainer;
        this.changeLocationContainer = changeLocationContainer;
        this.addAddressContainer = addAddressContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootContainer;
    }

    @NonNull
    public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
        // rootView must be a FrameLayout, or the cast throws ClassCastException. The lookups are
        // not checked: findViewById returns null for an id it cannot find under rootView, and that
        // null is stored as is.
        return new ActivityLocationSearchBinding((FrameLayout) rootView, rootView.findViewById(R.id.fragment_container),
                rootView.findViewById(R.id.save_address_container), rootView.findViewById(R.id.primary_overlay),
                rootView.findViewById(R.id.secondary_overlay), rootView.findViewById(R.id.bottom_overlay),
                rootView.findViewById(R.id.include_progress_bar), rootView.findViewById(R.id.select_location_container),
                rootView.findViewById(R.id.main_view_container), rootView.findViewById(R.id.change_location_container),
                rootView.findViewById(R.id.add_address_container));
    }
}
