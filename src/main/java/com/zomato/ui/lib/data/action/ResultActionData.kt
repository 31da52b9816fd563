package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** Sends the user to the app's system settings, then runs [positiveAction]. */
data class ResultActionData(val positiveAction: ActionItemData? = null) : Serializable
