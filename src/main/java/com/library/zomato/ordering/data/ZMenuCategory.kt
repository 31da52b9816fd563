package com.library.zomato.ordering.data

/** A category of a menu and its dishes. */
class ZMenuCategory {
    var id: String? = null
    var name: String? = null
    var items: List<ZMenuItem> = emptyList()

    /** The words a search matched in it, each with the match type's value that found it. */
    val boldWordsName: ArrayList<Pair<String, String>> = arrayListOf()

    fun addBoldWordName(matchType: String, word: String) {
        boldWordsName.add(matchType to word)
    }
}
