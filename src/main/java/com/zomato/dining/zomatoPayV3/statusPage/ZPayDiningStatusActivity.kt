/*
 * Starts the pay status page from its intent. A ready init model extra is used as is; otherwise
 * one is built from the order id extra, which may be null. The fragment then fills the content
 * area, and the activity finishes when the page asks to close.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel

/** Hosts the pay status page of the extra [INIT_MODEL], else of the order named by the extra [ORDER_ID]. */
class ZPayDiningStatusActivity : AppCompatActivity(), ZPayDiningStatusCommunicator {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            val initModel = intent.getSerializableExtra(INIT_MODEL) as? ZPayDiningStatusInitModel
                ?: ZPayDiningStatusInitModel(orderId = intent.getStringExtra(ORDER_ID))
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ZPayDiningStatusFragment.newInstance(initModel))
                .commitNow()
        }
    }

    override fun onCloseClicked() = finish()

    companion object {
        const val ORDER_ID = "order_id"
        const val INIT_MODEL = "init_model"
    }
}
