package com.application.zomato.newRestaurant.view

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A restaurant's single post, such as an event. The screen itself is not in this build yet.
 */
class SinglePostPage : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(resId: Int, context: Context, type: String, postType: String): Intent =
            Intent(context, SinglePostPage::class.java).putExtra("res_id", resId).putExtra("type", type).putExtra("post_type", postType)
    }
}
