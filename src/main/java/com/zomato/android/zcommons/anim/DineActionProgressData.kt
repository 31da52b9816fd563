package com.zomato.android.zcommons.anim

/** The state of an action a page runs: whether it is under way, with the [message] shown meanwhile. */
data class DineActionProgressData(val inProgress: Boolean, val message: String? = null)
