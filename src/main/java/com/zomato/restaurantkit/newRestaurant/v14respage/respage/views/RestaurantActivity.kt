package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

/**
 * Hosts the restaurant page; the page's tabs, extra [TABS], are set up once it is laid out.
 */
class RestaurantActivity : AppCompatActivity() {
    var restaurantFragment: RestaurantFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val fragment = RestaurantFragment()
        ActivityUtils.addFragment(fragment, container.id, supportFragmentManager, "RestaurantFragment")
        restaurantFragment = fragment
        container.post(DispatchRunnable(9, this, intent.getSerializableExtra(TABS) as? BaseTabSnippet))
    }

    companion object {
        const val TABS = "tabs"
    }
}
