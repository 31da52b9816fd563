/*
 * A tappable row that shows the chosen photos as a strip of images, held in an inner container
 * added as its first child. setData rebuilds that strip from the data.
 * setGalleryContainerVisibility hides or shows only the strip.
 */
package com.zomato.library.mediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** The row that opens the device's gallery; a tap goes to [listener]. */
class ZGalleryPhotoRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onGalleryRowClicked()
    }

    var listener: Listener? = null

    /** The chosen photos, one image each. */
    val galleryContainer = LinearLayout(context).also { addView(it) }

    init {
        setOnClickListener(ClickDispatcher(this, 12))
    }

    fun setGalleryContainerVisibility(visibility: Int) {
        galleryContainer.visibility = visibility
    }

    fun setData(data: ZGalleryPhotoRowData) {
        galleryContainer.removeAllViews()
        // A photo with no imageUri still gets an empty ImageView, so the strip keeps one child per
        // photo.
        data.photos.forEach { photo ->
            galleryContainer.addView(ImageView(context).apply { photo.imageUri?.let { setImageURI(Uri.parse(it)) } })
        }
    }
}
