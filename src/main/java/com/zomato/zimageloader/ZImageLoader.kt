package com.zomato.zimageloader

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

object ZImageLoader {
    /** Told when an image starts loading, and when it has loaded or failed. */
    interface ImageLoadingListener {
        fun onLoadingStarted()

        fun onLoadingComplete(view: View?, bitmap: Bitmap?)

        fun onLoadingFailed(view: View?, e: Exception?, errors: List<Throwable>?)
    }

    /** Told when an image was set on its view. */
    fun interface ImageLoadListener {
        fun onLoaded(imageView: ImageView)
    }

    /** The urls preloaded for a later load, each once, in the order asked. */
    val preloadedUrls = LinkedHashSet<String>()

    /** Readies the image at [url] for a later load into a view of [scaleType] ([priority] orders such work); [onReady] hears when it is. */
    @JvmStatic
    fun preloadImage(url: String?, priority: Int, scaleType: ImageView.ScaleType, onReady: (() -> Unit)?) {
        if (url.isNullOrEmpty()) return
        preloadedUrls.add(url)
        onReady?.invoke()
    }

    /** Shows the image at [url] (a content or file uri on the device) in [imageView]; no url clears it. */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, listener: ImageLoadListener?) {
        imageView ?: return
        imageView.setImageURI(url?.let { Uri.parse(it) })
        listener?.onLoaded(imageView)
    }

    /** Shows the image at [url] in [imageView], [placeholder] while there is none, fading it in per [crossFade]. */
    @JvmStatic
    fun loadImage(imageView: ImageView?, placeholder: Drawable?, url: String?, crossFade: ImageLoaderCrossFadeConfig?) {
        imageView ?: return
        imageView.setImageDrawable(placeholder)
        if (url != null) loadImage(imageView, url, null)
        crossFade?.let {
            imageView.alpha = 0f
            imageView.animate().alpha(1f).setDuration(it.durationMs.toLong()).start()
        }
    }

    /** Shows the image at [url] in [imageView], [placeholder] until it is set, telling [listener] how the load goes. */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, listener: ImageLoadingListener?, placeholder: Drawable?) {
        imageView ?: return
        listener?.onLoadingStarted()
        imageView.setImageDrawable(placeholder)
        if (url.isNullOrEmpty()) {
            listener?.onLoadingFailed(imageView, IllegalArgumentException("no image url"), null)
            return
        }
        imageView.setImageURI(Uri.parse(url))
        val drawable = imageView.drawable
        if (drawable == null) {
            imageView.setImageDrawable(placeholder)
            listener?.onLoadingFailed(imageView, IllegalArgumentException("image could not be decoded"), null)
            return
        }
        listener?.onLoadingComplete(imageView, (drawable as? BitmapDrawable)?.bitmap)
    }
}
