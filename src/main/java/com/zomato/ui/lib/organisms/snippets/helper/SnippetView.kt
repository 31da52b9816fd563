package com.zomato.ui.lib.organisms.snippets.helper

/**
 * A snippet that is told when its page of a pager comes into view and leaves it.
 */
interface SnippetView {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
