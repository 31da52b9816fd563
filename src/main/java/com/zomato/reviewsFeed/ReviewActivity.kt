package com.zomato.reviewsFeed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ShimmerView

/**
 * A review's page; an action handed in as [PENDING_ACTION] is opened once the page is laid out.
 */
class ReviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        container.addView(ShimmerView(this).apply { id = R.id.res_shimmer_layout })
        container.post(TaskDispatchRunnable(this, 4))
        container.post(SwitchRunnable(this, 8))
    }

    /** Opens the action handed in, once. */
    fun runPendingReviewAction() {
        val action = intent.getSerializableExtra(PENDING_ACTION) as? ActionItemData ?: return
        intent.removeExtra(PENDING_ACTION)
        DiningClickActions.handleClickAction(action, this)
    }

    companion object {
        const val PENDING_ACTION = "pending_action"
    }
}
