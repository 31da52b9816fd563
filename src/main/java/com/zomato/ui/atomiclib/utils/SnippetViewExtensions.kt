package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** [colorData] as a colour of this context; null when it names none. */
fun Context.resolveColor(colorData: ColorData?): Int? = ViewUtils2.resolveColor(this, colorData)

/** Shows [data]'s image; without one the view is gone. */
fun ImageView.setImageData(data: ZImageData?) = loadImageData(this, data?.imageData, null)

/** Pads the view by four dimension resources. */
fun View.setPaddingDimensions(start: Int, top: Int, end: Int, bottom: Int) {
    fun px(id: Int) = resources.getDimensionPixelSize(id)
    setPaddingRelative(px(start), px(top), px(end), px(bottom))
}

/** Fills [view] with [color], its corners rounded by [cornerRadius] pixels. */
fun setRoundedBackground(cornerRadius: Float, color: Int, view: View) =
    ViewUtils2.setRoundedBackground(cornerRadius, color, view)

/** Shows [data]'s text in its colour; without text the view is gone. */
fun ZTextView.setTextData(data: ZTextData?) = ViewUtils2.setTextData(this, data)
