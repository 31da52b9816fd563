/*
 * Hands custom cart popup data to the fragment to show; the data must not be null here.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomCartPopupData

internal class CustomCartPopupHandler(private val fragment: BaseCartFragment) : (CustomCartPopupData?) -> Unit {
    override fun invoke(data: CustomCartPopupData?) {
        fragment.showCustomCartPopup(data!!)
    }
}
