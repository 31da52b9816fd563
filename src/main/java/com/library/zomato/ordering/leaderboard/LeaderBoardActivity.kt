/*
 * Lays out a close icon above a frame container. It puts a LeaderBoardFragment into that
 * container, but only on the activity's first creation.
 */
package com.library.zomato.ordering.leaderboard

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** Hosts the leaderboard under a close button. */
class LeaderBoardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id lets the fragment manager find this container, both for the replace below and
        // when it restores the fragment after recreation.
        val container = FrameLayout(this).apply { id = R.id.leaderboard_container }
        val close = ZIconFontTextView(this).apply {
            setText(R.string.qd_close)
            setOnClickListener(SwitchingClickListener(this@LeaderBoardActivity, 20))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(close)
            addView(container)
        })
        // On recreation the fragment manager restores the earlier fragment by itself, so replacing
        // again would only build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.leaderboard_container, LeaderBoardFragment()).commit()
        }
    }
}
