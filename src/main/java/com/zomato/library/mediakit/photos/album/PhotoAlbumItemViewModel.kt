package com.zomato.library.mediakit.photos.album

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder

/**
 * The album row's bound view: it shows the album's name and its photo count.
 */
class PhotoAlbumItemViewModel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZTextView(context, attrs), ItemBinder<PhotoAlbumItemData> {

    override fun bind(data: PhotoAlbumItemData?) {
        text = data?.let { context.getString(R.string.photo_album_item_title, it.title.orEmpty(), it.photoCount) }
    }
}
