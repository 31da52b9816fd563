package com.zomato.ui.atomiclib.utils.rv

/** A row's binding that takes the row's item, which its view model shows. */
interface ItemBinding {
    fun setItem(item: Any?)
}
