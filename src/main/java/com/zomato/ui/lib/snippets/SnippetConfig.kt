package com.zomato.ui.lib.snippets

import java.io.Serializable

/** How a snippet sits in its page: [shouldRemoveOffset] drops its side offsets. */
data class SnippetConfig(val shouldRemoveOffset: Boolean? = null) : Serializable
