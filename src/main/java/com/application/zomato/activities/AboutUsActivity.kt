/*
 * Inflates the about-us layout and gives its header icon a click listener; onHeaderIconClicked
 * leaves the page through the back-press dispatcher.
 */
package com.application.zomato.activities

import android.os.Bundle
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/** The about-us page: a header whose icon leaves the page. */
class AboutUsActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        findViewById<android.view.View>(R.id.about_us_header_icon).setOnClickListener(ActionClickListener(this, 0))
    }

    fun onHeaderIconClicked() {
        // Going through the dispatcher lets registered back callbacks act before the default back
        // step.
        onBackPressedDispatcher.onBackPressed()
    }
}
