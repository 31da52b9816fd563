package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The top of an experience page: its info strip and the action a tap on it takes.
 */
data class TopContainer(val infoContainer: InfoContainer) {
    data class InfoContainer(val clickAction: ActionItemData? = null)
}
