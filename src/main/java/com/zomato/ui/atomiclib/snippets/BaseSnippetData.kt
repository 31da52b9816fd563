package com.zomato.ui.atomiclib.snippets

import java.io.Serializable

/**
 * The base of the data that the backend sends for a snippet.
 */
open class BaseSnippetData : Serializable
