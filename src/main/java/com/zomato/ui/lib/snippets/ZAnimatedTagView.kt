package com.zomato.ui.lib.snippets

import android.animation.ValueAnimator
import android.content.Context
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.zomato.ui.atomiclib.atom.ZTextView

/** A tag whose [text] opens out sideways when it is shown. */
class ZAnimatedTagView(context: Context) : FrameLayout(context) {
    val text = ZTextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT)) }

    /** Widens the text from its current width to [width] pixels. */
    fun reveal(width: Int) {
        ValueAnimator.ofInt(text.layoutParams.width.coerceAtLeast(0), width).apply {
            duration = 300
            addUpdateListener(AnimatorUpdateDispatcher(this@ZAnimatedTagView, 17))
            start()
        }
    }
}
