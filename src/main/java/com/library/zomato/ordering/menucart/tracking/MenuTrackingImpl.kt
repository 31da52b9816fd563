package com.library.zomato.ordering.menucart.tracking

import com.library.zomato.jumbo2.tables.JumboEvent

/** The menu's tracking events. */
object MenuTrackingImpl {
    /** Queues the event of a tap on a dish found by search. */
    @JvmStatic
    fun trackDishSearchClick(resId: Int?, itemId: String?, isCustomizable: Boolean, source: String) {
        JumboEvent.builder().apply {
            eventName = "dish_search_click"
            value1 = "res_id=$resId&item_id=$itemId&customizable=$isCustomizable&source=$source"
        }.track()
    }
}
