package com.library.zomato.ordering.offerwall.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.button.ButtonData

/** An offer of the offer wall: it shows its [data]'s text, and a tap runs its click action. */
class OfferWallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    var data: ButtonData? = null
        set(value) {
            field = value
            text = value?.text
        }

    /** What a tap on the offer is tracked under. */
    val trackingData: ButtonData? get() = data

    init {
        setOnClickListener(DispatchingClickListener(this, 8))
    }

    fun handleClick() {
        ActionItemResolver.resolve(data?.clickAction, context as? Activity)
    }
}
