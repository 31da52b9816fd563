package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A scratch card's coat: the picture drawn over the card's reward, which a scratch wears away. */
class ZScratchViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Draws [bitmap] as the coat, stretched over the card; null leaves the card uncoated. */
    fun setScratchBitmap(bitmap: Bitmap?) {
        scaleType = ScaleType.FIT_XY
        setImageDrawable(bitmap?.let { BitmapDrawable(resources, it) })
    }
}
