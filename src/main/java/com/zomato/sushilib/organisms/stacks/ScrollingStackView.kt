package com.zomato.sushilib.organisms.stacks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.zomato.android.zcommons.genericForm.DispatchingCallback

/**
 * A vertical stack of cards inside a [NestedScrollView]: as the page scrolls, each card that
 * reaches the top stays there, and the cards below slide over it, until the stack's end.
 */
class ScrollingStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var ancestor = parent
        while (ancestor != null && ancestor !is NestedScrollView) ancestor = ancestor.parent
        (ancestor as? NestedScrollView)?.setOnScrollChangeListener(DispatchingCallback(this, 5))
    }

    companion object {
        @JvmStatic
        fun onScrollChange(stack: ScrollingStackView, scrollView: NestedScrollView) {
            var top = stack.top
            var ancestor = stack.parent
            while (ancestor != null && ancestor !== scrollView) {
                top += (ancestor as? View)?.top ?: 0
                ancestor = ancestor.parent
            }
            val scrolledInto = scrollView.scrollY - top
            for (i in 0 until stack.childCount) {
                val card = stack.getChildAt(i)
                val limit = (stack.height - card.bottom).coerceAtLeast(0)
                card.translationY = (scrolledInto - card.top).coerceIn(0, limit).toFloat()
            }
        }
    }
}
