package com.application.zomato.photocake.cropper.cropimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo cake's cropping image; [Listener] is the type of the callbacks it hands its results
 * to.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    interface Listener
}
