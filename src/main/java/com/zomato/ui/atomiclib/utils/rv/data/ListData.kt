package com.zomato.ui.atomiclib.utils.rv.data

/** A row that holds a list of items side by side. */
interface ListData {
    val horizontalListItems: List<Any>?
}
