/*
 * Runs once, after the comments icon has been laid out, and calls ZGallery.toggleBottomViews on
 * that icon with false. It removes itself from the observer first, so later layout passes do not
 * trigger it again.
 */
package com.application.zomato.gallery;

import android.view.ViewTreeObserver;

import com.application.zomato.R;

public final class CommentsIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ZGallery gallery;

    public CommentsIconLayoutListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onGlobalLayout() {
        gallery.findViewById(R.id.zphoto_tab_comments_icon)
                .getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ZGallery.toggleBottomViews(gallery, gallery.findViewById(R.id.zphoto_tab_comments_icon), false);
    }
}
