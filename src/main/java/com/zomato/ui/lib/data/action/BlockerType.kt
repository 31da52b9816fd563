package com.zomato.ui.lib.data.action

/** What a page's blocker does: runs its click action, or only shows. */
enum class BlockerType {
    ACTION,
    INFO
}
