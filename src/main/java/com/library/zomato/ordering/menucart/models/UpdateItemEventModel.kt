package com.library.zomato.ordering.menucart.models

/** A change to a menu item made outside the menu, sent on the event bus: the item and the extra line the menu shows for it. */
data class UpdateItemEventModel(val itemId: String? = null, val additionalInfo: String? = null)
