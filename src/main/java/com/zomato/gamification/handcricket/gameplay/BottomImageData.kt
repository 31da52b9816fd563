package com.zomato.gamification.handcricket.gameplay

import java.io.Serializable

/** One of the images a player picks from under the match: its [id] and whether it is "selected". */
data class BottomImageData(val id: String? = null, var state: String? = null) : Serializable
