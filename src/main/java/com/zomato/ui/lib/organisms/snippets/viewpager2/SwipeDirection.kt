package com.zomato.ui.lib.organisms.snippets.viewpager2

/** Which way a pager was swiped to reach a page. */
enum class SwipeDirection {
    LEFT,
    RIGHT
}
