package com.library.zomato.ordering.menucart.gold.views

import android.view.View
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The gold floating button of the menu: a tap hands its click action to [listener].
 */
class GoldFabController(
    fab: View,
    var listener: GoldFabListener? = null,
    var goldFabData: GoldFabData? = null,
    var source: Any? = null
) {
    interface GoldFabListener {
        fun onGoldActionButtonClicked(data: GoldActionData)
    }

    data class GoldFabData(val clickAction: ActionItemData? = null)

    init {
        fab.setOnClickListener { it.post(DispatchRunnable(this, 3)) }
    }
}
