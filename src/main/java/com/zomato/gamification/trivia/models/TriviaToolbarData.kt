package com.zomato.gamification.trivia.models

/** The trivia toolbar: the icon buttons on its left. */
data class TriviaToolbarData(val leftIconArray: List<TriviaButtonData>? = null)
