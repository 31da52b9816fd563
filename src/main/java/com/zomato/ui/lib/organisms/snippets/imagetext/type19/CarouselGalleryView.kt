package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import androidx.activity.l_2
import com.library.zomato.ordering.utils.ActionItemResolver
import com.application.zomato.newRestaurant.view.DispatchClickListener
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A gallery that moves on to its next image every [AUTO_SCROLL_MS], back to the first after the
 * last; taken off the screen it stops, and put back it shows its image again and goes on.
 */
class CarouselGalleryView(context: Context) : FrameLayout(context) {
    val imageView = ImageView(context).also { addView(it) }
    var images: List<ImageData> = emptyList()
        private set
    var currentIndex = 0
        private set
    private val scrollToNext = TaskDispatchRunnable(this, 13)
    private var pendingImages: List<ImageData>? = null

    init {
        setOnClickListener(DispatchClickListener(this, 25))
    }

    /** Shows [images] in place of the current ones on the view's next turn. */
    fun updateImages(images: List<ImageData>) {
        pendingImages = images
        post(PageActionRunnable(this, 12))
    }

    fun setImages(images: List<ImageData>) {
        this.images = images
        showImage(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(l_2(this, 26))
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollToNext)
        super.onDetachedFromWindow()
    }

    private fun showImage(index: Int) {
        removeCallbacks(scrollToNext)
        currentIndex = index
        ViewUtils2.setImageData(imageView, images.getOrNull(index), null)
        if (images.size > 1) postDelayed(scrollToNext, AUTO_SCROLL_MS)
    }

    companion object {
        const val AUTO_SCROLL_MS = 3000L

        @JvmStatic
        fun runPendingUpdate(view: CarouselGalleryView) {
            view.pendingImages?.let { view.setImages(it) }
            view.pendingImages = null
        }

        @JvmStatic
        fun refreshGallery(view: CarouselGalleryView) {
            if (view.images.isNotEmpty()) view.showImage(view.currentIndex)
        }

        /** A tap on the gallery runs the action of the image it shows. */
        @JvmStatic
        fun onViewClicked(view: CarouselGalleryView) {
            view.images.getOrNull(view.currentIndex)?.clickAction?.let { ActionItemResolver.resolveAction(it, view.context) }
        }

        /** The timed move on: only while the gallery is on screen. */
        @JvmStatic
        fun autoScrollToNext(view: CarouselGalleryView) {
            if (view.isShown) scrollToNext(view)
        }

        @JvmStatic
        fun scrollToNext(view: CarouselGalleryView) {
            if (view.images.isNotEmpty()) view.showImage((view.currentIndex + 1) % view.images.size)
        }
    }
}
