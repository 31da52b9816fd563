package com.zomato.android.zcommons.zStories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The stories viewer: hosts [ZStoriesParentFragment] with the stories it was opened with.
 */
class ZStoriesActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.stories_parent_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.stories_parent_container, ZStoriesParentFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, wrapper: ZStoriesPiggybackWrapper, source: String): Intent =
            Intent(context, ZStoriesActivity::class.java).putExtra("piggyback", wrapper).putExtra("source", source)
    }
}
