package com.zomato.ui.atomiclib.utils.rv.interfaces

/** A snippet that knows the height it takes in a list, in px, whether or not it is measured yet. */
interface SnippetHeightProvider {
    val snippetHeight: Int
}
