package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * A list item that names the view type it is rendered with.
 */
interface TypedRvData {
    val type: Int
}
