/*
 * Hosts the restaurant page. onCreate builds a container holding a shimmer and a
 * RestaurantFragment, then queues three runnables on the container to run after onCreate returns;
 * the first of them gets the TABS extra. Row taps arrive through ResPageCallback and
 * RatingViewHolder.Listener, and each one that carries an action goes to openClickAction.
 * runPendingAction removes its extra before opening it, so it opens the action at most once per
 * intent.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RatingViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResPageCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.zdatakit.utils.Utils

/**
 * Hosts the restaurant page; the page's tabs, extra [TABS], are set up once it is laid out.
 */
class RestaurantActivity : AppCompatActivity(), ResPageCallback, RatingViewHolder.Listener {
    /**
     * Set in onCreate to the fragment just added, and null before that.
     */
    var restaurantFragment: RestaurantFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is given a generated id because ActivityUtils.addFragment places the
        // fragment by container id.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        container.addView(ShimmerView(this).apply { id = R.id.res_shimmer_layout })
        val fragment = RestaurantFragment()
        ActivityUtils.addFragment(fragment, container.id, supportFragmentManager, "RestaurantFragment")
        restaurantFragment = fragment
        // View.post defers these three runnables until after onCreate, and they run in the order
        // they were posted. The as? cast passes null when the TABS extra is missing or is not a
        // BaseTabSnippet.
        container.post(DispatchRunnable(9, this, intent.getSerializableExtra(TABS) as? BaseTabSnippet))
        container.post(TaskDispatchRunnable(this, 3))
        container.post(SwitchRunnable(this, 7))
    }

    /** Opens the action handed in as [PENDING_ACTION], once. */
    fun runPendingAction() {
        // A missing extra, or one that is not an ActionItemData, makes this call do nothing.
        val action = intent.getSerializableExtra(PENDING_ACTION) as? ActionItemData ?: return
        // The extra is removed before the action opens, so a second call returns early.
        intent.removeExtra(PENDING_ACTION)
        openClickAction(action)
    }

    /** Opens the address of [action]. */
    fun openClickAction(action: ActionItemData) = DiningClickActions.handleClickAction(action, this)

    fun bindActionButton(button: View, data: ButtonData) {
        button.setOnClickListener(DispatchClickListener(9, data, this))
    }

    /**
     * ACTION_DIAL opens the dialer with the tel: number filled in; it does not place the call.
     */
    override fun callPhone(phone: String) = startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    override fun onRightIconClicked(action: ActionItemData?) {
        // A null action is ignored; onTabsHeaderButtonClicked inherits this.
        action?.let { openClickAction(it) }
    }

    override fun onRatingInfoClicked(action: ActionItemData) = openClickAction(action)

    override fun onTabsHeaderButtonClicked(action: ActionItemData?) = onRightIconClicked(action)

    override fun openCoreFeaturesBottomSheetWrapperOnActivity(deeplink: String?) = Utils.openDeeplink(this, deeplink, null)

    /** A review post of the rating row opens in full. */
    override fun onPostClicked(postKey: String) =
        startActivity(com.zomato.reviewsFeed.reviewv2.views.ReviewDetailActivity.newIntent(this, postKey))

    companion object {
        const val TABS = "tabs"
        const val PENDING_ACTION = "pending_action"
    }
}
