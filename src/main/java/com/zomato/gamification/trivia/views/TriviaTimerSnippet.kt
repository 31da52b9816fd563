/*
 * A TextView for the countdown to a trivia game, holding its TriviaTimerSnippetData and an
 * Interaction callback as plain fields for the caller to set. Its click listener is attached once,
 * in init.
 */
package com.zomato.gamification.trivia.views

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.gamification.trivia.models.TriviaTimerSnippetData

/** The countdown to a trivia game; a tap goes to [interaction]. */
class TriviaTimerSnippet(context: Context) : TextView(context) {
    var data: TriviaTimerSnippetData? = null
    var interaction: Interaction? = null

    interface Interaction {
        fun onTriviaTimerSnippetType1Clicked(data: TriviaTimerSnippetData?)
    }

    init {
        setOnClickListener(StoryClickListener(this, 25))
    }
}
