package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * An action the backend attaches to a snippet: [actionType] names what to do, [actionData] carries
 * what it needs.
 */
data class ActionItemData(val actionType: String? = null, val actionData: Any? = null) : Serializable
