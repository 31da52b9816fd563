package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.viewModel

import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseApiVMImpl

/** The tip cart of a delivered order, loaded from the backend. */
class TipsCartVMImpl : BaseApiVMImpl("quick_delivery/tips_cart") {
    fun loadCart() {
        load()
    }
}
