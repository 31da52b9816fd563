package com.library.zomato.ordering.dine.paymentStatus.view

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A dining screen, opened with its init model. The screen itself is not in this build yet.
 */
class DinePaymentStatusActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, initModel: DinePaymentStatusInitModel): Intent =
            Intent(context, DinePaymentStatusActivity::class.java).putExtra("init_model", initModel)
    }
}
