package com.library.zomato.ordering.listeners

/** What the ordering kit tells the app it is embedded in. */
interface OrderingActionListener {
    fun onAction()
}
