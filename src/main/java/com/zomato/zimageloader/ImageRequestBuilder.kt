package com.zomato.zimageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** An image request of the app's request manager. */
class ImageRequestBuilder<T>(glide: Glide, requestManager: RequestManager, transcodeClass: Class<T>, context: Context) :
    RequestBuilder<T>(glide, requestManager, transcodeClass, context) {

    /** The image as it comes, untransformed, so its own size and shape reach the target. */
    fun i0(): ImageRequestBuilder<T> = dontTransform() as ImageRequestBuilder<T>
}
