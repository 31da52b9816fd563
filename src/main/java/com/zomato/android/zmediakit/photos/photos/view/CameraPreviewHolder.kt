/*
 * Shows one photo the camera took in its preview strip, with the photo's uri as the image's
 * content description. A tap on the image goes to a dispatcher along with this holder and a code.
 * The last bound photo and the listener are available through previewData and interaction.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zmediakit.photos.photos.model.Photo

/** A photo the camera took, in its preview strip; a tap opens it through [listener]. */
class CameraPreviewHolder(private val image: ImageView, val listener: Listener) : RecyclerView.ViewHolder(image) {
    interface Listener {
        fun onPreviewClicked(photo: Photo)
    }

    /**
     * Null until the first bind; a recycled holder keeps its last photo until it is bound again.
     */
    var item: Photo? = null
    val previewData: Photo? get() = item
    val interaction: Listener get() = listener

    init {
        image.setOnClickListener(ViewClickDispatcher(this, 20))
    }

    fun bind(photo: Photo) {
        item = photo
        image.contentDescription = photo.imageUri
    }
}
