/*
 * Typed references to the location map screen's views. bind first checks that every required id
 * exists under the root, failing with the missing id's resource name. It then looks each view up
 * again and passes them to the private constructor, so an instance only exists with all eight
 * children found.
 */
package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/** Binding of layout fragment_location_map, as the view-binding compiler makes it. */
public final class FragmentLocationMapBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; callers reach the root through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final FrameLayout poiContainer;
    @NonNull
    public final View mapHintView;
    @NonNull
    public final View actionButtonBackground;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final View loader;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final FrameLayout overlayContainer;

    private FragmentLocationMapBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
            @NonNull FrameLayout poiContainer, @NonNull View mapHintView, @NonNull View actionButtonBackground,
            @NonNull TextView actionButton, @NonNull View loader, @NonNull FrameLayout mapContainer,
            @NonNull FrameLayout overlayContainer) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.poiContainer = poiContainer;
        this.mapHintView = mapHintView;
        this.actionButtonBackground = actionButtonBackground;
        this.actionButton = actionButton;
        this.loader = loader;
        this.mapContainer = mapContainer;
        this.overlayContainer = overlayContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationMapBinding bind(@NonNull View rootView) {
        // The required ids: a view added to the binding needs its id here too, or its absence goes
        // unchecked.
        int[] ids = {R.id.overlay_view, R.id.poi_container, R.id.map_hint_view, R.id.action_button_background,
                R.id.action_button, R.id.loader, R.id.map_container, R.id.overlay_container};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                // getResourceName gives the package-qualified name, such as the id entry
                // map_hint_view when that view is missing. The loop stops at the first missing id,
                // so only that one is named.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each id is looked up a second time; the check above means none of these returns null,
        // and the root must still be a FrameLayout for the cast.
        return new FragmentLocationMapBinding((FrameLayout) rootView, rootView.findViewById(R.id.overlay_view),
                rootView.findViewById(R.id.poi_container), rootView.findViewById(R.id.map_hint_view),
                rootView.findViewById(R.id.action_button_background), rootView.findViewById(R.id.action_button),
                rootView.findViewById(R.id.loader), rootView.findViewById(R.id.map_container),
                rootView.findViewById(R.id.overlay_container));
    }
}
