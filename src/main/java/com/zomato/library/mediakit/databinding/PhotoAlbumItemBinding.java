/*
 * View binding for photo_album_item: inflate builds the layout under the given parent and wraps
 * the returned view together with the view found by the item_view id. getRoot returns that same
 * view.
 */
package com.zomato.library.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;
import com.zomato.library.mediakit.photos.album.PhotoAlbumItemViewModel;

/**
 * Binding of layout photo_album_item, as the view-binding compiler makes it: its root and the
 * album row's bound view.
 */
public final class PhotoAlbumItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * A view of type PhotoAlbumItemViewModel, found by the item_view id in inflate.
     */
    @NonNull
    public final PhotoAlbumItemViewModel itemView;

    private PhotoAlbumItemBinding(@NonNull View rootView, @NonNull PhotoAlbumItemViewModel itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the new layout, so
        // both the root and the item_view lookup then refer to parent; passing false keeps them on
        // the item itself.
        View root = inflater.inflate(R.layout.photo_album_item, parent, attachToParent);
        return new PhotoAlbumItemBinding(root, root.findViewById(R.id.item_view));
    }
}
