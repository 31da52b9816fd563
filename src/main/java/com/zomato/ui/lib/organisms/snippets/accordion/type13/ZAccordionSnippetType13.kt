package com.zomato.ui.lib.organisms.snippets.accordion.type13

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** An accordion row whose [arrowView] turns to point down while it is open. */
class ZAccordionSnippetType13(context: Context) : LinearLayout(context) {
    val arrowView: View? = ZIconFontTextView(context).also { addView(it) }
    var isExpanded = false
        private set

    /** Opens or closes the row, turning the arrow half a turn. */
    fun toggle() {
        isExpanded = !isExpanded
        ValueAnimator.ofFloat(arrowView?.rotation ?: 0f, if (isExpanded) 180f else 0f).apply {
            duration = 200
            addUpdateListener(AnimatorUpdateDispatcher(this@ZAccordionSnippetType13, 13))
            start()
        }
    }
}
