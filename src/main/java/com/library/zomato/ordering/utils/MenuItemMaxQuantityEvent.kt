package com.library.zomato.ordering.utils

/** The bus key of a menu item's new quantity limit; its payload is a MenuItemMaxQuantityAllowedPayload. */
object MenuItemMaxQuantityEvent
