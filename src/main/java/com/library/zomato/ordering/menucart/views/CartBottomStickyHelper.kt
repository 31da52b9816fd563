package com.library.zomato.ordering.menucart.views

import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.location.CartLocationData

/**
 * Binds the cart's bottom sticky location snippet: its title, or the checkbox container's title.
 */
class CartBottomStickyHelper(private val container: View) {
    fun bindData(data: CartLocationData) {
        val title = container.findViewById<TextView>(R.id.bottom_sticky_title)
        val text = data.title?.text ?: data.bottomCheckboxContainer?.titleData?.text
        title.text = text
        title.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
