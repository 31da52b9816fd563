package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldelia.quickdelivery.common.payments.viewModel.PaymentsHelperViewModel
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.data.TipsCartModel
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.repository.TipsRespository

/** The tips sheet's state: the tip picked, at first the one it was opened with (none when null). */
class TipsCartVMImpl(
    val tipsCartModel: TipsCartModel,
    val repository: TipsRespository,
    tipAmount: Int?,
    val paymentsHelperViewModel: PaymentsHelperViewModel
) : ViewModel() {
    val selectedTip = MutableLiveData(tipAmount)
}
