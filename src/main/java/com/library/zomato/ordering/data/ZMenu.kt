package com.library.zomato.ordering.data

/**
 * A restaurant's menu, as the shared menu and cart model holds it: its dishes, in the order listed,
 * and its tabs, each with its categories of dishes.
 */
class ZMenu {
    var resId: Int = 0
    var name: String? = null
    var tabs: List<ZMenuTab> = emptyList()
    val items: ArrayList<ZMenuItem> = arrayListOf()

    /** The words a search matched in it, each with the match type's value that found it. */
    val boldWordsName: ArrayList<Pair<String, String>> = arrayListOf()

    fun addBoldWordName(matchType: String, word: String) {
        boldWordsName.add(matchType to word)
    }
}
