package com.application.zomato.newRestaurant.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.zdatakit.restaurantModals.Restaurant

/**
 * A restaurant's page: its menu and cart. Opened with the restaurant's id (extra "res_id") and,
 * when the opener has it, the restaurant itself (extra "Restaurant").
 */
open class ResMenuCartActivity : BaseAppCompactActivity() {
    /** The part of the page the user last moved into, such as "toolbar" for the menu search. */
    var focusedSection: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_res_page)
        val restaurant = intent.getSerializableExtra("Restaurant") as? Restaurant
        findViewById<TextView>(R.id.res_page_title).text = restaurant?.name ?: intent.getIntExtra("res_id", 0).toString()
        findViewById<View>(R.id.res_page_search).onFocusChangeListener = ToolbarFocusListener(this)
    }

    /** The user moved into [section]; the menu search takes the title's place in the toolbar. */
    fun onFocusGained(section: String) {
        focusedSection = section
        findViewById<View>(R.id.res_page_title).visibility = View.GONE
    }
}
