package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.action.ActionItemData

import java.io.Serializable

/**
 * An image as the backend sends it: its address, its width (dp), its width-to-height ratio and how it
 * fades in.
 */
data class ImageData(
    val url: String? = null,
    val aspectRatio: Float? = null,
    val width: Int? = null,
    val crossFadeConfig: CrossFadeConfig? = null,
    val clickAction: ActionItemData? = null
) : Serializable
