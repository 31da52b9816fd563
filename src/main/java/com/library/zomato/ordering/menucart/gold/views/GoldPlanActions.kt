package com.library.zomato.ordering.menucart.gold.views

/** Hears of the gold plan sheet's actions. */
interface GoldPlanActions {
    /** The gold dialog's action of [type] was chosen from [source]. */
    fun onGoldDialogActionClicked(source: String, type: String?)
}
