package com.daldelia.quickdelivery.ui.screens.feed.views

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.application.zomato.R
import com.daldelia.quickdelivery.ui.screens.feed.models.FeedMeta
import com.daldelia.quickdelivery.ui.screens.feed.utils.FeedScrollCallback

/**
 * Hosts the feed of the extra "pageUrl" under a header: the header takes the feed's title and
 * shows its shadow once the feed is scrolled away from the top; the status bar takes its theme.
 * Its back button goes back.
 */
class FeedActivity : AppCompatActivity(), FeedScrollCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qd_activity_feed)
        findViewById<View>(R.id.feed_back).setOnClickListener(ClickDispatcher(this, 0))
        if (savedInstanceState == null) {
            val fragment = FeedFragment()
            fragment.arguments = Bundle().apply { putString("pageUrl", intent.getStringExtra("pageUrl")) }
            supportFragmentManager.beginTransaction().replace(R.id.feed_container, fragment).commitNow()
        }
    }

    override fun onFeedScrolled(scrollOffset: Int, meta: FeedMeta?, statusBarTheme: String?, layoutManager: GridLayoutManager?) {
        meta?.title?.let { findViewById<TextView>(R.id.feed_header_title).text = it }
        findViewById<View>(R.id.feed_header_shadow).visibility = if (scrollOffset > 0) View.VISIBLE else View.GONE
        if (statusBarTheme != null) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = statusBarTheme == "light"
        }
    }
}
