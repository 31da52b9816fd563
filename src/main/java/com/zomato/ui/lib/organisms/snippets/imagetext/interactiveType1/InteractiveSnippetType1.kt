package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/** A snippet whose panel slides in from its [anchorView] and then shows its texts and button. */
class InteractiveSnippetType1(context: Context) : FrameLayout(context) {
    /** Told when the snippet's animation has been played, so it is not played again. */
    interface InteractiveSnippetInteractionProvider {
        fun interactiveSnippetType1UpdateAnimationPlayedFlag(played: Boolean)
    }

    var interaction: InteractiveSnippetInteractionProvider? = null
    var currentData: InteractiveSnippetDataType1? = null
        private set
    val anchorView: View = View(context).also { addView(it, LayoutParams(0, 0)) }
    val titleView = TextView(context).apply { visibility = View.INVISIBLE }
    val subtitleView = TextView(context).apply { visibility = View.INVISIBLE }
    val button = Button(context).apply { visibility = View.INVISIBLE }
    val slidingView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(titleView)
        addView(subtitleView)
        addView(button)
    }.also { addView(it) }
    val animationView = ZLottieAnimationView(context).apply { visibility = View.GONE }.also { addView(it) }

    fun setData(data: InteractiveSnippetDataType1?) {
        currentData = data
        titleView.text = data?.titleData?.text
        subtitleView.text = data?.subtitleData?.text
        button.text = data?.defaultButton?.text
        val animationUrl = data?.animationUrl
        if (animationUrl != null && !data.isAnimationPlayed()) post(DispatchRunnable(16, this, animationUrl))
    }

    /** Plays the intro over [durationMs], its steps at the percents of the data's progress list. */
    fun playIntro(durationMs: Long) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            addUpdateListener(AnimatorUpdateDispatcher(this@InteractiveSnippetType1, 14))
            start()
        }
    }
}
