package com.application.zomato.newRestaurant.view

import android.os.Bundle
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.zdatakit.restaurantModals.Restaurant

/**
 * A restaurant's page: its menu and cart. Opened with the restaurant's id (extra "res_id") and,
 * when the opener has it, the restaurant itself (extra "Restaurant").
 */
open class ResMenuCartActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_res_page)
        val restaurant = intent.getSerializableExtra("Restaurant") as? Restaurant
        findViewById<TextView>(R.id.res_page_title).text = restaurant?.name ?: intent.getIntExtra("res_id", 0).toString()
    }
}
