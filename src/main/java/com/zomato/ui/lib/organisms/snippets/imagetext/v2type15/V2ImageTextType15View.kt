package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** A snippet that shows its images in turn, one every [IMAGE_INTERVAL_MS]. */
class V2ImageTextType15View(context: Context) : FrameLayout(context) {
    /** The images and how far their cycle has got. */
    class ImageContainer(val images: List<ImageData>?) {
        var animationPlayedCurrentCount: Int? = null
        var animationCurrentImagePosition: Int? = null
    }

    class Data(val imageContainer: ImageContainer?)

    val imageView = ImageView(context).also { addView(it) }
    var snippetData: Data? = null
        private set
    private val nextImage = TaskDispatchRunnable(this, 15)

    fun setData(data: Data?) {
        snippetData = data
        showImage(data?.imageContainer?.images?.firstOrNull(), 0)
        scheduleNextImage()
    }

    fun showImage(imageData: ImageData?, index: Int) {
        snippetData?.imageContainer?.animationCurrentImagePosition = index
        ViewUtils2.setImageData(imageView, imageData, null)
    }

    /** Shows the next image after [IMAGE_INTERVAL_MS] when there is more than one. */
    fun scheduleNextImage() {
        removeCallbacks(nextImage)
        if ((snippetData?.imageContainer?.images?.size ?: 0) > 1) postDelayed(nextImage, IMAGE_INTERVAL_MS)
    }

    companion object {
        const val IMAGE_INTERVAL_MS = 2000L
    }
}
