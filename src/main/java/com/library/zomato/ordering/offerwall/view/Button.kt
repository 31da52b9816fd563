package com.library.zomato.ordering.offerwall.view

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.offerwall.data.PromoSnippetDataType2
import com.library.zomato.ordering.utils.ActionItemResolver

/** An offer wall promo's button; a tap runs the button's click action. */
class Button(private val button: TextView) : RecyclerView.ViewHolder(button) {
    var promoData: PromoSnippetDataType2? = null

    init {
        button.setOnClickListener(ClickDispatcher(this, 17))
    }

    fun bind(data: PromoSnippetDataType2?) {
        promoData = data
        button.text = data?.bottomContainer?.rightButton?.text
    }

    fun handleButtonClick() {
        val action = promoData?.bottomContainer?.rightButton?.clickAction ?: return
        val activity = button.context as? Activity ?: return
        ActionItemResolver.handleClickAction(action, activity)
    }
}
