/*
 * Shows the membership history layout and hands its back icon's taps to an action listener of type
 * 2.
 */
package com.application.zomato.gold.newgold.history

import android.os.Bundle
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/** The membership's history page; its back icon leaves. */
class GoldHistoryActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_history)
        // Runs after setContentView, since before it findViewById would find no view and the call
        // would throw.
        findViewById<android.view.View>(R.id.gold_history_back).setOnClickListener(ActionClickListener(this, 2))
    }
}
