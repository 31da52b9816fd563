package com.zomato.ui.lib.organisms.snippets.filters.type1

/** The options inside a type-1 filter card. */
data class Content(val items: List<Any>? = null)
