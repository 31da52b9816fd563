package com.application.zomato.search.events

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The list of events, of collection [collectionId] when given. The screen itself is not in this build yet.
 */
class EventListActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, collectionId: String?): Intent =
            Intent(context, EventListActivity::class.java).putExtra("ctl_id", collectionId)
    }
}
