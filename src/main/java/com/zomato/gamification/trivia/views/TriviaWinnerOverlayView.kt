package com.zomato.gamification.trivia.views

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextSwitcher
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.gamification.trivia.lobby.FadeOutEndListener
import com.zomato.gamification.trivia.lobby.TextSwitcherViewFactory
import com.zomato.gamification.trivia.models.TriviaWinnerOverlayData

/** The overlay shown to a trivia winner: the amount won, in a text switcher that counts up. */
class TriviaWinnerOverlayView(context: Context) : FrameLayout(context) {
    var textSwitcher: TextSwitcher? = null
        private set
    private var data: TriviaWinnerOverlayData? = null
    private var shownIndex = 0

    fun setData(data: TriviaWinnerOverlayData) {
        removeAllViews()
        this.data = data
        shownIndex = 0
        val switcher = TextSwitcher(context)
        switcher.setFactory(TextSwitcherViewFactory(context, data))
        addView(switcher, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        textSwitcher = switcher
        if ((data.amountConfig?.textSwitcherAmountValues?.size ?: 0) > 1) {
            switcher.postDelayed(DispatchRunnable(1, this, switcher), SWITCH_DELAY_MS)
        }
    }

    /** Fades the overlay in over [parent]; once shown it fades out and leaves the parent. */
    fun showIn(parent: ViewGroup) {
        parent.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val fadeIn = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(SWITCH_DELAY_MS)
        fadeIn.addListener(FadeOutEndListener(this, parent))
        fadeIn.start()
    }

    companion object {
        const val SWITCH_DELAY_MS = 700L

        /** Shows the next amount in [switcher], and queues the one after while amounts remain. */
        @JvmStatic
        fun animateTextSwitcher(view: TriviaWinnerOverlayView, switcher: TextSwitcher) {
            val amounts = view.data?.amountConfig?.textSwitcherAmountValues ?: return
            if (switcher !== view.textSwitcher || view.shownIndex + 1 >= amounts.size) return
            view.shownIndex++
            switcher.setText(amounts[view.shownIndex].text)
            if (view.shownIndex + 1 < amounts.size) {
                switcher.postDelayed(DispatchRunnable(1, view, switcher), SWITCH_DELAY_MS)
            }
        }
    }
}
