package com.library.zomato.ordering.menucart.rv.data

/** What the menu's floating button lists. */
class MenuFabData
