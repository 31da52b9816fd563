package com.library.zomato.ordering.offlineSearchManager.alias.data

/** A word people search a menu by, with the other names of the same dish and terms for similar dishes. */
class Keyword(
    val keyword: String? = null,
    val relatedAliases: List<String>? = null,
    val relatedTerms: List<String>? = null
)
