package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryClickListener
import com.zomato.ui.lib.data.action.AddBottomViewActionData

/** The button an action adds under an aerobar; a tap runs its action through the bar's header. */
class AeroBarBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val button = Button(context)

    init {
        addView(button)
    }

    fun setData(headerData: AppsPromoBaseHeaderData?, actionData: AddBottomViewActionData, position: Int?) {
        button.text = actionData.buttonData?.text
        button.setOnClickListener(CartDeliveryClickListener(headerData, actionData, this, position, 2))
    }
}
