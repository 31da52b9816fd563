package com.library.zomato.ordering.menucart.models

/**
 * A restaurant page opened on its menu; [pageType] "legends" is the page of a city's legendary
 * restaurants.
 */
class MenuCartInitModel(resId: Int, flow: Flow, val pageType: String?) : ResMenuInitModel(resId, flow) {
    fun isLegendsFlow(): Boolean = pageType == "legends"
}
