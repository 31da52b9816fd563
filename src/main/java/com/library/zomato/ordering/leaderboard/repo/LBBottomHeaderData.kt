package com.library.zomato.ordering.leaderboard.repo

import com.zomato.ui.atomiclib.data.tag.TagData
import java.io.Serializable

/** The leaderboard's bottom header, the user's own row: its second container carries the user's tag. */
data class LBBottomHeaderData(val container2: Container? = null) : Serializable {
    /** A container of the row; [topLeftTag] is the tag at its top left. */
    data class Container(val topLeftTag: TagData? = null) : Serializable
}
