package com.zomato.gamification.trivia.models

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An icon button of the trivia screens: its icon code and what a tap does. */
data class TriviaButtonData(val icon: String? = null, val clickAction: ActionItemData? = null)
