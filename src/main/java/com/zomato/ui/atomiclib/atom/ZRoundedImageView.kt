package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * An image view with rounded corners.
 */
open class ZRoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var aspectRatio: Float? = null

    /** Keeps the height at the width divided by [ratio] (1 makes the image square). */
    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio.takeIf { it > 0f }
        requestLayout()
    }

    /** Clips the image to corners rounded by [radius] pixels. */
    fun setCornerRadius(radius: Float) = ViewUtils2.setCornerRadius(this, radius)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val ratio = aspectRatio ?: return
        setMeasuredDimension(measuredWidth, (measuredWidth / ratio).toInt())
    }
}
