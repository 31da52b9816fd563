package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.data

import java.io.Serializable

/** What the tips sheet is opened with: the order and the tip already chosen, if any. */
class TipsCartInitModel(val orderId: String?, private val tipAmount: Double?) : Serializable {
    fun getTipAmount(): Double? = tipAmount
}
