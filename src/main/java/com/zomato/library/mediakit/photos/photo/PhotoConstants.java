package com.zomato.library.mediakit.photos.photo;

public final class PhotoConstants {
    private PhotoConstants() {
    }

    /** The screen a photo list was opened from. */
    public enum Source {
        MERCHANT_PHOTO
    }
}
