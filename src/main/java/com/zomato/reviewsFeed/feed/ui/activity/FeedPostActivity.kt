package com.zomato.reviewsFeed.feed.ui.activity

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A post of the feed. The screen itself is not in this build yet.
 */
class FeedPostActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, postId: String): Intent =
            Intent(context, FeedPostActivity::class.java).putExtra("post_id", postId)
    }
}
