package com.zomato.ui.lib.snippets.customtextswitcher

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.zomato.gamification.trivia.lobby.DispatchRunnable

/** A text switcher that changes to each text it is given after [delayMs]. */
class CustomTextSwitcher(context: Context, val delayMs: Long = 0L) : FrameLayout(context) {
    private val textSwitcher = TextSwitcher(context).apply {
        setFactory { TextView(context) }
    }.also { addView(it) }

    fun getTextSwitcherView(): TextSwitcher = textSwitcher

    fun switchTo(text: String) {
        postDelayed(DispatchRunnable(17, this, text), delayMs)
    }
}
