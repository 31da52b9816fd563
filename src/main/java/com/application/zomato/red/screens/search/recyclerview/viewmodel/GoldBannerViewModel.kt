package com.application.zomato.red.screens.search.recyclerview.viewmodel

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A membership banner in search results, with its button, whose action a tap hands to [listener]. */
class GoldBannerViewModel(var bannerData: GoldBannerData? = null, val listener: Listener? = null) {
    class GoldBannerData(val buttonData: ButtonData? = null)

    interface Listener {
        fun onGoldBannerButtonClicked(clickAction: ActionItemData?)
    }
}
