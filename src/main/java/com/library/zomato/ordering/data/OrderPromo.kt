package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.tag.TagData

/** A promo offered on an order: its code and the tag that shows the code. */
class OrderPromo(val code: String? = null, val displayCodeTagData: TagData? = null)
