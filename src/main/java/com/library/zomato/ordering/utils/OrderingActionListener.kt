package com.library.zomato.ordering.utils

import com.library.zomato.ordering.db.SavedCartIdentifier

/**
 * What the ordering kit asks of the app it runs in; the app sets its one instance in
 * `androidx.appcompat.widget.r.a`.
 */
interface OrderingActionListener {
    fun onSavedCartAction(action: Int, identifier: SavedCartIdentifier)

    fun onAction()

    /** A saved cart of [identifier] changed; the app acts as on any other action of the kit. */
    fun onSavedCartUpdated(identifier: SavedCartIdentifier) = onAction()
}
