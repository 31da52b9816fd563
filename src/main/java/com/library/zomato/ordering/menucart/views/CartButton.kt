package com.library.zomato.ordering.menucart.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.application.zomato.databinding.LayoutCartButtonBinding

/**
 * The cart's checkout button, with the nudge that may show above it.
 */
class CartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: LayoutCartButtonBinding =
        LayoutCartButtonBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_cart_button, this, false).also { addView(it) })

    var isNudgeEnabled: Boolean = true
    var lastNudgeShownAt: Long = 0L
    var activeNudge: Animator? = null
    var cartButtonData: CartButtonData? = null

    /** What the button says; [messageText] is its nudge's text. */
    data class CartButtonData(val messageText: String?)
}
