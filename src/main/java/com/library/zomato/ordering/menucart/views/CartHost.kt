package com.library.zomato.ordering.menucart.views

import android.net.Uri
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment

/**
 * The screen that hosts the cart and acts on its behalf.
 */
interface CartHost {
    fun handleCartCallback()

    fun onCartRefreshed()

    fun openUri(uri: Uri)

    fun openGoldPlanPage(initModel: GoldPlanBottomSheetFragment.InitModel)
}
