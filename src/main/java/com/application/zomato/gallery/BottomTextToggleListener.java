/*
 * Forwards a click on a view to ZGallery.toggleBottomViews with true, where the layout listeners
 * pass false.
 */
package com.application.zomato.gallery;

import android.view.View;

public final class BottomTextToggleListener implements View.OnClickListener {

    public final ZGallery gallery;

    public BottomTextToggleListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        ZGallery.toggleBottomViews(gallery, view, true);
    }
}
