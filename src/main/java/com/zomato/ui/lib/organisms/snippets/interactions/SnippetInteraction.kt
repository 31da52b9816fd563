package com.zomato.ui.lib.organisms.snippets.interactions

/**
 * Hears a snippet's taps: [data] is the item the snippet shows.
 */
interface SnippetInteraction {
    fun onSnippetClicked(data: Any?)
}
