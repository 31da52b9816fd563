package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.viewModel

import androidx.lifecycle.MutableLiveData
import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseApiVMImpl
import com.daldelia.quickdelivery.common.payments.viewModel.PaymentsHelperViewModel
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.data.TipsCartModel
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.repository.TipsRespository

/**
 * The tips sheet's state: the tip picked, at first the one it was opened with (none when null),
 * and the tip cart of the delivered order, loaded from the backend.
 */
class TipsCartVMImpl(
    val tipsCartModel: TipsCartModel,
    val repository: TipsRespository,
    tipAmount: Int?,
    val paymentsHelperViewModel: PaymentsHelperViewModel
) : BaseApiVMImpl("quick_delivery/tips_cart") {
    val selectedTip = MutableLiveData(tipAmount)

    fun loadCart() {
        load()
    }
}
