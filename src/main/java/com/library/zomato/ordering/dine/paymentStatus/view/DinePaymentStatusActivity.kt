package com.library.zomato.ordering.dine.paymentStatus.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.TextCallback
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dining screen, opened with its init model: it shows the dine-in payment's status, runs the
 * actions of its button and closes at the page's cross.
 */
class DinePaymentStatusActivity : BaseAppCompactActivity(), TextCallback, DinePaymentStatusFragment.Interaction {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DinePaymentStatusFragment().apply { arguments = intent.extras }).commit()
        }
    }

    override fun onTextReceived(text: String) = finish()

    override fun handleClickAction(action: ActionItemData?) {
        ActionItemResolver.resolveActionItem(action, this)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, initModel: DinePaymentStatusInitModel): Intent =
            Intent(context, DinePaymentStatusActivity::class.java).putExtra("init_model", initModel)
    }
}
