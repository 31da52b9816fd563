package com.library.zomato.ordering.data

/** A section of a combos sheet: the items it offers. */
class ItemSectionData(val itemsInfoData: List<ItemInfoData>? = null)
