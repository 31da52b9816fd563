package com.zomato.ui.atomiclib.data.image

import java.io.Serializable

/** An image ready for a view: the backend's [imageData]. */
class ZImageData(val imageData: ImageData?) : Serializable {
    companion object {
        @JvmStatic
        fun create(imageData: ImageData?): ZImageData = ZImageData(imageData)
    }
}
