package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Snippets to show after the snippet [anchorSnippetID] once the user comes back to the page;
 * [actionConsumed] is set once they are in the list, so they are added only once.
 */
data class AddBounceBackSnippetActionData(
    val anchorSnippetID: String? = null,
    val items: List<Any?>? = null,
    var actionConsumed: Boolean = false
) : ActionData
