package com.library.zomato.ordering.menucart.views

/** What the pages over the menu tell the menu, so it shows its button again. */
enum class UiInteractionsForMenuFab {
    CLOSE_MENU_SEARCH_FRAGMENT
}
