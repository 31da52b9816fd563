/*
 * When run, passes the stored action code and the saved cart's identifier to onSavedCartAction on
 * r.a, and does nothing if r.a is null.
 */
package com.library.zomato.ordering.utils

import androidx.appcompat.widget.r
import com.library.zomato.ordering.db.SavedCartEntity

class SavedCartRunnable(private val action: Int, private val savedCart: SavedCartEntity) : Runnable {
    override fun run() {
        r.a?.onSavedCartAction(action, this.savedCart.identifier)
    }
}
