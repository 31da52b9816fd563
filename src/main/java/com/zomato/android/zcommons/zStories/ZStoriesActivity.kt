package com.zomato.android.zcommons.zStories

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The stories viewer. The screen itself is not in this build yet.
 */
class ZStoriesActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, wrapper: ZStoriesPiggybackWrapper, source: String): Intent =
            Intent(context, ZStoriesActivity::class.java).putExtra("piggyback", wrapper).putExtra("source", source)
    }
}
