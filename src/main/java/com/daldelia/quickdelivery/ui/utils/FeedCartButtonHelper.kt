package com.daldelia.quickdelivery.ui.utils

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.library.zomato.jumbo2.Jumbo

/** The cart button of quick delivery's pages. */
object FeedCartButtonHelper {
    /**
     * Shows [button] once [fragment]'s list has been updated ([listUpdateEvent]), with [itemCount]
     * items when given, and logs that page [source] showed it.
     */
    @JvmStatic
    fun bindCartButton(button: TextView, fragment: Fragment, itemCount: Int?, listUpdateEvent: LiveData<*>, source: Int) {
        button.visibility = View.GONE
        listUpdateEvent.observe(fragment.viewLifecycleOwner) {
            if (button.visibility != View.VISIBLE) {
                Jumbo.trackEvent("cart_button_shown", "quick_delivery", source.toString(), itemCount?.toString() ?: "", "impression")
            }
            itemCount?.let { count -> button.text = count.toString() }
            button.visibility = View.VISIBLE
        }
    }
}
