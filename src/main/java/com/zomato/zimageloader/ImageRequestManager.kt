package com.zomato.zimageloader

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * The app's image request manager, which `Glide.with` hands out (the app's Glide module names its
 * factory): its requests are [ImageRequestBuilder]s.
 */
class ImageRequestManager(glide: Glide, lifecycle: Lifecycle, treeNode: RequestManagerTreeNode, context: Context) :
    RequestManager(glide, lifecycle, treeNode, context) {

    override fun <ResourceType : Any?> `as`(resourceClass: Class<ResourceType>): ImageRequestBuilder<ResourceType> =
        ImageRequestBuilder(glide, this, resourceClass, context)

    override fun load(string: String?): ImageRequestBuilder<Drawable> = super.load(string) as ImageRequestBuilder<Drawable>
}
