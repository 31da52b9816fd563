package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * What a tap does: [actionType] names the action ("deeplink", "open_gallery"...), [url] its target.
 */
data class ActionItemData(val actionType: String? = null, val url: String? = null, val actionData: Any? = null) : Serializable {
    constructor(actionType: String?, actionData: ActionData) : this(actionType, null, actionData)

    /** The id of the row whose tap sent this action, set just before the action is handled. */
    var interactionId: String? = null

    /** The snippet the tapped row belongs to, set just before the action is handled. */
    var snippetIdentifier: String? = null
}
