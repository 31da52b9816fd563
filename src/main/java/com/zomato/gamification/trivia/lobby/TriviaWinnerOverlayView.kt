package com.zomato.gamification.trivia.lobby

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextSwitcher
import com.zomato.gamification.trivia.models.TriviaWinnerOverlayData

/** The overlay shown to a trivia winner: the amount won, in a text switcher. */
class TriviaWinnerOverlayView(context: Context) : FrameLayout(context) {
    var textSwitcher: TextSwitcher? = null
        private set

    fun setData(data: TriviaWinnerOverlayData) {
        removeAllViews()
        val switcher = TextSwitcher(context)
        switcher.setFactory(TextSwitcherViewFactory(context, data))
        addView(switcher, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        textSwitcher = switcher
    }
}
