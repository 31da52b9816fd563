/*
 * A LinearLayout toolbar whose only child is leftIcon, a TextView added as the field initialises.
 * toolbarData and interaction are plain fields set by the caller.
 */
package com.zomato.gamification.trivia.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.gamification.trivia.models.TriviaButtonData
import com.zomato.gamification.trivia.models.TriviaToolbarData

/** The trivia toolbar; its left icon tells [interaction] of the first left button. */
class TriviaToolbar(context: Context) : LinearLayout(context) {
    var toolbarData: TriviaToolbarData? = null
    var interaction: Interaction? = null
    /**
     * Property initialisers run before init, so leftIcon already exists when init sets its
     * listener.
     */
    val leftIcon = TextView(context).also { addView(it) }

    interface Interaction {
        fun onLeftIconClicked(view: android.view.View, data: TriviaButtonData?)
    }

    init {
        leftIcon.setOnClickListener(StoryClickListener(this, 26))
    }
}
