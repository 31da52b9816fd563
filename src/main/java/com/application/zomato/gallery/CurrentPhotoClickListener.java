/*
 * Handles a click on the page the gallery's view pager is showing by passing that page index to
 * onPhotoClicked.
 */
package com.application.zomato.gallery;

import android.view.View;

public final class CurrentPhotoClickListener implements View.OnClickListener {

    public final ZGallery gallery;

    public CurrentPhotoClickListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        // All three checks must hold: the index is inside photos, the pager has a view tagged with
        // it, and the photo there is not null. Otherwise the click does nothing.
        if (gallery.photos.size() > gallery.viewPager.getCurrentItem() &&
                gallery.viewPager.findViewWithTag(gallery.viewPager.getCurrentItem()) != null &&
                gallery.photos.get(gallery.viewPager.getCurrentItem()) != null) {
            gallery.onPhotoClicked(gallery.viewPager.getCurrentItem());
        }
    }
}
