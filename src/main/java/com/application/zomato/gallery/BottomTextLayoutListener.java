/*
 * Runs once, after the bottom text container has been laid out, and calls
 * ZGallery.toggleBottomViews on that container with false. It removes itself from the view tree
 * observer first, so later layout passes do not toggle again.
 */
package com.application.zomato.gallery;

import android.view.ViewTreeObserver;

import com.application.zomato.R;

public final class BottomTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ZGallery gallery;

    public BottomTextLayoutListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onGlobalLayout() {
        gallery.findViewById(R.id.bottom_text_container)
                .getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ZGallery.toggleBottomViews(gallery, gallery.findViewById(R.id.bottom_text_container), false);
    }
}
