package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * What a tap on a snippet does: [actionType] names the action, [actionData] carries its details
 * (for a "deeplink", the link).
 */
class ActionItemData(val actionType: String? = null, val actionData: Any? = null) : Serializable
