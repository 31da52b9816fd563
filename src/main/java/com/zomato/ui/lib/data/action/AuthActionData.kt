package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An action that needs a logged-in user: [successAction] runs once the user is logged in. */
data class AuthActionData(@SerializedName("success_action") val successAction: ActionItemData? = null) : Serializable
