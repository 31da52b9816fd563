/*
 * View binding for fragment_write_review: bind wraps a view already inflated from that layout and
 * looks up gallery_photo_row in it. It inflates nothing itself.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;
import com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRow;

/** Binding of layout fragment_write_review, as the view-binding compiler makes it. */
public final class FragmentWriteReviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Nullable, so callers must check it before use.
     */
    @Nullable
    public final ZGalleryPhotoRow galleryPhotoRow;

    private FragmentWriteReviewBinding(@NonNull View rootView, @Nullable ZGalleryPhotoRow galleryPhotoRow) {
        this.rootView = rootView;
        this.galleryPhotoRow = galleryPhotoRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The rootView must come from fragment_write_review, or the lookup finds no gallery row and
     * the field stays null.
     */
    @NonNull
    public static FragmentWriteReviewBinding bind(@NonNull View rootView) {
        return new FragmentWriteReviewBinding(rootView, rootView.findViewById(R.id.gallery_photo_row));
    }
}
