package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An image as the backend sends it: its address, its width (dp), its width-to-height ratio and how it
 * fades in, with the
 * filter drawn over it and the colour behind it.
 */
data class ImageData(
    val url: String? = null,
    val aspectRatio: Float? = null,
    val width: Int? = null,
    val crossFadeConfig: CrossFadeConfig? = null,
    val imageFilter: ImageFilter? = null,
    val clickAction: ActionItemData? = null,
    val bgColor: ColorData? = null,
    /** A lottie animation shown in the image's place. */
    val animationData: AnimationData? = null,
    /** How the image fills its view; none crops it to the centre. */
    val scaleType: ScaleType? = null,
    /** A fixed height (dp), which wins over the aspect ratio. */
    val height: Int? = null,
    /** A lottie animation played over the image. */
    val overlayAnimation: AnimationData? = null
) : BaseTrackingData(), Serializable {
    /** The viewport the image is cropped to, when it has one. */
    @Transient
    var imageDimensionInterface: ImageDimensionInterface? = null
}
