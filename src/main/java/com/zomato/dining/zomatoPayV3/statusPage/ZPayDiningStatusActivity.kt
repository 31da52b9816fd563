package com.zomato.dining.zomatoPayV3.statusPage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusInitModel

/** Hosts the pay status page of the order named by the extra [ORDER_ID]. */
class ZPayDiningStatusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val initModel = ZPayDiningStatusInitModel(intent.getStringExtra(ORDER_ID))
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ZPayDiningStatusFragment.newInstance(initModel))
                .commitNow()
        }
    }

    companion object {
        const val ORDER_ID = "order_id"
    }
}
