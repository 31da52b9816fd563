package com.zomato.zimageloader

import android.net.Uri
import android.widget.ImageView

object ZImageLoader {
    /** Told when an image was set on its view. */
    fun interface ImageLoadListener {
        fun onLoaded(imageView: ImageView)
    }

    /** Shows the image at [url] (a content or file uri on the device) in [imageView]; no url clears it. */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, listener: ImageLoadListener?) {
        imageView ?: return
        imageView.setImageURI(url?.let { Uri.parse(it) })
        listener?.onLoaded(imageView)
    }
}
