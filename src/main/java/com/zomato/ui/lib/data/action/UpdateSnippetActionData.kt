package com.zomato.ui.lib.data.action

import java.io.Serializable

/** A click action's data asking that the snippet [snippetId] take [data] in place of its own. */
data class UpdateSnippetActionData(val snippetId: String? = null, val data: Any? = null) : Serializable
