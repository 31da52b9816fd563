package com.library.zomato.ordering.menucart.rv.data.cart

/** A value of an expandable dish view, published with the index of its row. */
class EDVIndexedData<T>(val index: Int, val data: T)
