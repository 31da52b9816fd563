package com.library.zomato.ordering.crystalrevolution.postorderpayment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * Paying for an order after it is placed; a card without its CVV is confirmed in the no-CVV flow
 * shown over the page.
 */
class PostOrderPaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_order_payment)
    }

    fun showNoCvvFlow() {
        findViewById<FrameLayout>(R.id.no_cvv_flow_container).visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().add(R.id.no_cvv_flow_container, Fragment(), "NoCvvFragment").commitNow()
    }

    /** The no-CVV flow is done: it is taken away once the page is idle. */
    fun hideNoCvvFlow() {
        window.decorView.post(DispatchRunnable(this, 1))
    }
}
