package com.zomato.android.zcommons.fullPageAnimationActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A full page animation that closes by itself after its duration (extra [EXTRA_DURATION_MS]). */
class FullPageAnimationActivity : BaseAppCompactActivity() {
    /** What the page shows and does as it goes (extra [EXTRA_ANIMATION_DATA]). */
    val animationData: FullPageAnimationData? get() = intent.getSerializableExtra(EXTRA_ANIMATION_DATA) as? FullPageAnimationData

    /** Carries out one of the page's actions. */
    fun handleAction(action: ActionItemData) {
        ActionItemResolver.resolveAction(action, this)
    }

    /** The page's time is up: it closes. */
    fun handleTimeout() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = View(this)
        setContentView(content)
        content.postDelayed(c_2(this, 16), intent.getLongExtra(EXTRA_DURATION_MS, DEFAULT_DURATION_MS))
    }

    companion object {
        const val EXTRA_DURATION_MS = "duration_ms"
        const val DEFAULT_DURATION_MS = 2000L
        const val EXTRA_ANIMATION_DATA = "animation_data"

        @JvmStatic
        fun newIntent(context: Context, durationMs: Long): Intent =
            Intent(context, FullPageAnimationActivity::class.java).putExtra(EXTRA_DURATION_MS, durationMs)
    }
}
