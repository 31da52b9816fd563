package com.library.zomato.ordering.menucart

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.application.zomato.newRestaurant.view.DispatchClickListener

/** The menu's cart button: a tap goes to the page's [ClickListener]. */
class NewCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    interface ClickListener {
        fun onCartButtonClicked()
    }

    fun setClickListener(listener: ClickListener) {
        setOnClickListener(DispatchClickListener(listener, 7))
    }
}
