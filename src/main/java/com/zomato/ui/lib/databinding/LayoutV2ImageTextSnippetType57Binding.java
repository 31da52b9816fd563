/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes its carousel pager. inflate
 * builds the view unattached, adds it to the parent only when asked, then passes it to bind. bind
 * finds the carousel by ID and throws if it is absent.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2;

/** Binding of layout layout_v2_image_text_snippet_type_57, as the view-binding compiler makes it; only the views read are kept. */
public final class LayoutV2ImageTextSnippetType57Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZViewPagerV2 carouselView;

    private LayoutV2ImageTextSnippetType57Binding(@NonNull FrameLayout rootView, @NonNull ZViewPagerV2 carouselView) {
        this.rootView = rootView;
        this.carouselView = carouselView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutV2ImageTextSnippetType57Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.layout_v2_image_text_snippet_type_57, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutV2ImageTextSnippetType57Binding bind(@NonNull View rootView) {
        int id = R.id.carousel_view;
        // Searches the root's descendants for the ID and returns null when no view has it.
        ZViewPagerV2 carouselView = ViewBindings.findChildViewById(rootView, id);
        if (carouselView == null) {
            // The message names the missing ID's resource name, not just its number, so a layout
            // that lost the view is easy to trace.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the layout's root is anything other than a
        // FrameLayout.
        return new LayoutV2ImageTextSnippetType57Binding((FrameLayout) rootView, carouselView);
    }
}
