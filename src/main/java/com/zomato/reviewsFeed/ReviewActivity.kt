/*
 * Shows a review page from R.layout.activity_review. The button takes its text from the BUTTON
 * extra and gets a tap listener only when that extra is a ButtonData. A shimmer is then added to
 * the content root, and two runnables are queued to run after onCreate. runPendingReviewAction
 * opens the PENDING_ACTION extra through DiningClickActions at most once per intent.
 */
package com.zomato.reviewsFeed

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ShimmerView

/**
 * A review page; its button (extra [BUTTON]) runs its action through the reviews kit, and an action
 * handed in as [PENDING_ACTION] is opened once the page is laid out.
 */
class ReviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        val buttonData = intent.getSerializableExtra(BUTTON) as? ButtonData
        findViewById<Button>(R.id.review_cta).apply {
            // When the extra is missing, the text is null and the button gets no listener.
            text = buttonData?.text
            if (buttonData != null) setOnClickListener(DispatchingClickListener(9, this@ReviewActivity, buttonData))
        }
        val container = findViewById<ViewGroup>(android.R.id.content)
        // The shimmer is added after the inflated layout, so it comes later in the content root's
        // child order.
        container.addView(ShimmerView(this).apply { id = R.id.res_shimmer_layout })
        // View.post defers both runnables until after onCreate, and they run in the order posted.
        container.post(TaskDispatchRunnable(this, 4))
        container.post(SwitchRunnable(this, 8))
    }

    /** Opens the action handed in, once. */
    fun runPendingReviewAction() {
        val action = intent.getSerializableExtra(PENDING_ACTION) as? ActionItemData ?: return
        // The extra is removed before the action opens, so a repeat call returns early.
        intent.removeExtra(PENDING_ACTION)
        DiningClickActions.handleClickAction(action, this)
    }

    companion object {
        const val BUTTON = "button"
        /**
         * This is the same key string as RestaurantActivity.PENDING_ACTION.
         */
        const val PENDING_ACTION = "pending_action"
    }
}
