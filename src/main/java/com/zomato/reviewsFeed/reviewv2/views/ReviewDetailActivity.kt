/*
 * Opens a review by placing a ReviewDisplayFragment, with this activity's extras as its arguments,
 * in the content view; newIntent stores the id under the key the fragment reads.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A review: it shows the review of extra "review_id".
 */
class ReviewDetailActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the page, and
        // replacing it again would drop that restored state.
        if (savedInstanceState == null) {
            val page = ReviewDisplayFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, reviewId: String): Intent =
            Intent(context, ReviewDetailActivity::class.java).putExtra("review_id", reviewId)
    }
}
