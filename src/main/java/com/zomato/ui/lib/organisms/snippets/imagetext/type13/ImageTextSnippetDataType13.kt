package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** An image snippet of the 360-degree (VR) kind. */
data class ImageTextSnippetDataType13(val imageData: ImageData? = null) : Serializable
