package com.application.zomato.red.screens.search.recyclerview.viewmodel

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A membership banner in search results, with its button. */
class GoldBannerViewModel(var bannerData: GoldBannerData? = null) {
    class GoldBannerData(val buttonData: ButtonData? = null)
}
