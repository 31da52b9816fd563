/*
 * Passes gold element data to the fragment's gold element listener. Before that, it tracks the
 * message text, or else the snack bar title, under "o2" when that text is non-empty.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldElementData

internal class GoldElementHandler(private val fragment: BaseCartFragment) : (GoldElementData?) -> Unit {
    override fun invoke(data: GoldElementData?) {
        val message: CharSequence? = data?.messageData?.text
            ?: data?.stateData?.stateData?.snackBarData?.title?.text
        if (message?.isNotEmpty() == true) {
            fragment.cartViewModel()?.trackMessage(message.toString(), "o2")
        }
        fragment.goldElementListener()?.updateGoldElement(data)
    }
}
