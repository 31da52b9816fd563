package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * The assisted-buying snippet of the pro pages: its [icon] can shift colour to draw the eye. As a
 * pill ([data]) it shows the struck price [delTextView] and the [amountTextView] in its
 * [container], then widens its [discountLayout] from [initialWidth] to [expandedWidth] pixels to
 * show the saving; the running animation is [animatorSet].
 */
class AssistedBuyingSnippet(context: Context) : LinearLayout(context) {
    val icon = ZIconFontTextView(context).also { addView(it) }

    /** The pill shown: hidden until its animation shows it, gone when it is not to show. */
    var data: AssistedBuyingSnippetData? = null
        set(value) {
            field = value
            visibility = if (value?.shouldShow == false) View.GONE else View.INVISIBLE
        }
    val container = FrameLayout(context).apply { background = GradientDrawable() }.also { addView(it) }
    var delTextView: TextView? = TextView(context).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }.also { container.addView(it) }
    var amountTextView: TextView? = TextView(context).apply { background = GradientDrawable() }.also { container.addView(it) }
    var discountLayout: LinearLayout? = LinearLayout(context).also { container.addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT)) }
    val secondaryAmountView: TextView = TextView(context).also { discountLayout?.addView(it) }
    val successView: TextView = TextView(context).also { discountLayout?.addView(it) }
    var initialWidth = 0
    var expandedWidth = 0
    var amountTextHeight = 0
    var offsetX = 0
    var animatorSet: AnimatorSet? = null

    /** True while the pill stands expanded. */
    var isExpanded = false

    /** Shifts the icon's colour from [from] to [to]. */
    fun highlightIcon(from: Int, to: Int) {
        ValueAnimator.ofArgb(from, to).apply {
            duration = 600
            addUpdateListener(AnimatorUpdateDispatcher(this@AssistedBuyingSnippet, 1))
            start()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (animatorSet == null) measureSizes()
    }

    /** Takes the pill's sizes from its laid-out views: it widens to its own full width. */
    fun measureSizes() {
        initialWidth = amountTextView?.width ?: 0
        expandedWidth = maxOf(container.width, initialWidth)
        amountTextHeight = amountTextView?.height ?: 0
    }

    /** Lifts the amount text by half its height, to make room for the saving below. */
    fun createTranslateUpAnimator(): Animator =
        ObjectAnimator.ofFloat(amountTextView, "translationY", -(amountTextHeight / 2).toFloat())

    /** Fades the amount text in. */
    fun createAmountAlphaAnimator(): Animator = ObjectAnimator.ofFloat(amountTextView, "alpha", 0f, 1f)
}
