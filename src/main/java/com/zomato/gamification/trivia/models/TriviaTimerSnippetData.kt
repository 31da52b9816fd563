package com.zomato.gamification.trivia.models

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The countdown to a trivia game: its text and what a tap does. */
data class TriviaTimerSnippetData(val title: String? = null, val clickAction: ActionItemData? = null)
