package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** Whether a tab row scrolls or fits its tabs to its width. */
enum class TabMode {
    SCROLLABLE,
    FIXED
}
