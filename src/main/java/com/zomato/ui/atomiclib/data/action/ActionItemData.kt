package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * What a tap does: [actionType] names the action ("deeplink", "open_gallery"...), [url] its target.
 */
data class ActionItemData(val actionType: String? = null, val url: String? = null, val actionData: Any? = null) : Serializable {
    constructor(actionType: String?, actionData: ActionData) : this(actionType, null, actionData)
}
