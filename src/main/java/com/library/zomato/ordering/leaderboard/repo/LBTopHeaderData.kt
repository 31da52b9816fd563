package com.library.zomato.ordering.leaderboard.repo

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** The leaderboard's top header: its left and right icons, whose actions may reload the board. */
data class LBTopHeaderData(val leftIcon: IconData? = null, val rightIcon: IconData? = null) : Serializable
