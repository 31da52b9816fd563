/*
 * Binds the menu customisation carousel item: a FrameLayout root holding one ViewPager2. bind
 * looks the pager up by id and builds the binding only once the pager is found.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.application.zomato.R;

/** Binding of layout item_menu_customisation_carousel, as the view-binding compiler makes it. */
public final class ItemMenuCustomisationCarouselBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private ItemMenuCustomisationCarouselBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuCustomisationCarouselBinding bind(@NonNull View rootView) {
        // findViewById searches the root and everything under it. A null result means the layout
        // has no view_pager, and the exception names that id as literal text rather than through
        // the resource table.
        ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: view_pager");
        }
        return new ItemMenuCustomisationCarouselBinding((FrameLayout) rootView, viewPager);
    }
}
