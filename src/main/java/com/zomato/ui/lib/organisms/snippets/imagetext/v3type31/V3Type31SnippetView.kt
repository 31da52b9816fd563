package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.newRestaurant.view.DispatchRunnable
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/** The v3 type-31 image-text snippet: an image as wide as the snippet, sized once the snippet is measured. */
class V3Type31SnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val imageView = ZRoundedImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 0)) }

    /** Shows [image], sized after the snippet's next layout pass. */
    fun setImageData(image: ImageData?) {
        if (image == null) return
        post(DispatchRunnable(image, 17, this, imageView))
    }
}
