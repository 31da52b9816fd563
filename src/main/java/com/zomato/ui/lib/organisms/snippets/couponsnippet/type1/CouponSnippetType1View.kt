/*
 * A coupon view keeps the row it last showed and, on every bind, swaps in a click listener built
 * from the listener and itself.
 */
package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener

/** A coupon snippet. */
class CouponSnippetType1View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var data: CouponSnippetType1Data? = null

    /** Shows [item]; a tap hands it to [listener]. */
    fun setData(item: CouponSnippetType1Data?, listener: CouponSnippetType1Listener?) {
        data = item
        // Replacing the listener on each bind means a recycled view never keeps an earlier row's
        // listener.
        setOnClickListener(DispatchingClickListener(14, listener, this))
    }
}
