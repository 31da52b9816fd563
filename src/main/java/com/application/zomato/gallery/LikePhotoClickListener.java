package com.application.zomato.gallery;

import android.view.View;

import com.application.zomato.app.CommonLib;

public final class LikePhotoClickListener implements View.OnClickListener {
    public final ZGallery gallery;

    public LikePhotoClickListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        // Logged-in users like at once. Others get the login page, and this listener does not
        // repeat the like.
        if (CommonLib.isUserLoggedIn()) {
            gallery.likePhoto(view);
        } else {
            CommonLib.openLoginPage(false, gallery.loginListener, "PhotoGalleryPage", null);
        }
    }
}
