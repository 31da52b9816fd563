/*
 * Asks the cart host to open the gold plan page with the given bottom sheet init model.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment

internal class GoldPlanHandler(private val fragment: BaseCartFragment) : (GoldPlanBottomSheetFragment.InitModel) -> Unit {
    override fun invoke(it: GoldPlanBottomSheetFragment.InitModel) {
        fragment.getCartHost().openGoldPlanPage(it)
    }
}
