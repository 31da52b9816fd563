package com.zomato.reviewsFeed.reviewv2.views

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A review. The screen itself is not in this build yet.
 */
class ReviewDetailActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, reviewId: String): Intent =
            Intent(context, ReviewDetailActivity::class.java).putExtra("review_id", reviewId)
    }
}
