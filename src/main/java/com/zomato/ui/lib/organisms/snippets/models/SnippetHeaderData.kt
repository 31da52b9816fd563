package com.zomato.ui.lib.organisms.snippets.models

import java.io.Serializable

/** The header of a snippet list: its data (a title and subtitle, for instance). */
data class SnippetHeaderData(val data: Any? = null) : Serializable
