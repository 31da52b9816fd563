package com.zomato.android.zcommons.fullPageAnimationActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.source.dash.c_2
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/** A full page animation that closes by itself after its duration (extra [EXTRA_DURATION_MS]). */
class FullPageAnimationActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = View(this)
        setContentView(content)
        content.postDelayed(c_2(this, 16), intent.getLongExtra(EXTRA_DURATION_MS, DEFAULT_DURATION_MS))
    }

    companion object {
        const val EXTRA_DURATION_MS = "duration_ms"
        const val DEFAULT_DURATION_MS = 2000L

        @JvmStatic
        fun newIntent(context: Context, durationMs: Long): Intent =
            Intent(context, FullPageAnimationActivity::class.java).putExtra(EXTRA_DURATION_MS, durationMs)
    }
}
