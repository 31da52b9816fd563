package com.library.zomato.ordering.menucart.models

/** Where a menu search result scrolls the menu to. */
class MenuSearchScrollToAction
