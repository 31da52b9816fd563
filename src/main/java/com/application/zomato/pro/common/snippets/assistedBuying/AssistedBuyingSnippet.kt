package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.ValueAnimator
import android.content.Context
import android.widget.LinearLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** The assisted-buying snippet of the pro pages: its [icon] can shift colour to draw the eye. */
class AssistedBuyingSnippet(context: Context) : LinearLayout(context) {
    val icon = ZIconFontTextView(context).also { addView(it) }

    /** Shifts the icon's colour from [from] to [to]. */
    fun highlightIcon(from: Int, to: Int) {
        ValueAnimator.ofArgb(from, to).apply {
            duration = 600
            addUpdateListener(AnimatorUpdateDispatcher(this@AssistedBuyingSnippet, 1))
            start()
        }
    }
}
