package com.library.zomato.ordering.dine.checkoutCart.view

import android.os.Bundle
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A dining screen, opened with its init model: it shows the dining checkout cart.
 */
class DineCheckoutCartActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DineCheckoutCartFragment()).commit()
        }
    }
}
