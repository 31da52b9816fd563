/*
 * Acts on a finished login in one of two ways, chosen by the type passed to the constructor.
 */
package com.application.zomato.gallery;

import com.zomato.android.zcommons.baseinterface.UserLoggedInListener;
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity;

public final class GalleryLoginListener implements UserLoggedInListener {

    public final int type;

    public final BaseAppCompactActivity activity;

    public GalleryLoginListener(BaseAppCompactActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void userHasLoggedIn() {
        // Type 0 casts the activity to ZGallery and sets its userLoggedIn flag. Any other type
        // casts it to ZPhotoCommentsLikes and finishes it, so passing the wrong kind of activity
        // for the type throws ClassCastException.
        switch (type) {
            case 0:
                ((ZGallery)activity).userLoggedIn = true;
                break;
            default:
                ZPhotoCommentsLikes  zPhotoCommentsLikes = (ZPhotoCommentsLikes)activity;
                zPhotoCommentsLikes.finish();
                break;
        }
    }
}
