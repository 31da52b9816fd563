package com.zomato.ui.atomiclib.data.image

import com.zomato.zimageloader.ImageLoaderCrossFadeConfig
import java.io.Serializable

/**
 * How long an image fades in once loaded, as the backend sends it (milliseconds).
 */
data class CrossFadeConfig(val duration: Int? = null) : Serializable {
    fun toImageLoaderCrossFadeConfig(): ImageLoaderCrossFadeConfig = ImageLoaderCrossFadeConfig(duration ?: 300)
}
