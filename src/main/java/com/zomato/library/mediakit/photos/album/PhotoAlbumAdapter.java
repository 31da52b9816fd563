/*
 * View holder that binds PhotoAlbumItemData through a PhotoAlbumItemViewModel onto a
 * PhotoAlbumItemBinding, handing the binding and its itemView to BindingViewHolder.
 */
package com.zomato.library.mediakit.photos.album;

import com.zomato.library.mediakit.databinding.PhotoAlbumItemBinding;
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder;

public final class PhotoAlbumAdapter extends BindingViewHolder<PhotoAlbumItemData, PhotoAlbumItemViewModel> {
    public static final int VIEW_TYPE = 0;
    public PhotoAlbumAdapter(PhotoAlbumItemBinding photoAlbumItemBinding) {
        super(photoAlbumItemBinding, photoAlbumItemBinding.itemView);
    }
}
