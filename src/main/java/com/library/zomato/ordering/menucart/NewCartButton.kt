package com.library.zomato.ordering.menucart

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.application.zomato.newRestaurant.view.DispatchClickListener

/** The menu's cart button: a tap goes to the page's [ClickListener]. */
class NewCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    /** What the button shows, and what a tap on it leads to next. */
    data class CartButtonData(val text: String? = null, val nextActionType: payments.zomato.paymentkit.basePaymentHelper.NextActionType? = null)

    interface ClickListener {
        fun onCartButtonClicked()
    }

    fun setClickListener(listener: ClickListener) {
        setOnClickListener(DispatchClickListener(listener, 7))
    }
}
