package com.library.zomato.ordering.data

import java.io.Serializable

/** How long, in seconds, a state stays before the page moves on. */
data class TopSnippetVisibilityConfig(val duration: Long? = null) : Serializable
