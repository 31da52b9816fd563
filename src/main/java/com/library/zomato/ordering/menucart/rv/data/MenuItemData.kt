package com.library.zomato.ordering.menucart.rv.data

/** A dish row of the menu list. */
class MenuItemData
