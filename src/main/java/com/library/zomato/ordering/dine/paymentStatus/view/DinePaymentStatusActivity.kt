package com.library.zomato.ordering.dine.paymentStatus.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A dining screen, opened with its init model: it shows the dine-in payment's status.
 */
class DinePaymentStatusActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DinePaymentStatusFragment()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, initModel: DinePaymentStatusInitModel): Intent =
            Intent(context, DinePaymentStatusActivity::class.java).putExtra("init_model", initModel)
    }
}
