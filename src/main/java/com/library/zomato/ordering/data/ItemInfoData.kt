package com.library.zomato.ordering.data

/** An item of a combos section: its menu dish and the row that shows it. */
class ItemInfoData(val menuItem: ZMenuItem? = null, val itemData: Any? = null)
