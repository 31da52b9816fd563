/*
 * Adapts a lambda to ValueObserver; every type value, listed or not, passes the changed value
 * straight to function, so type does not alter delivery.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.zomato.lifecycle.ValueObserver

class ObserverCallback(val function: (Any?) -> Unit, val type: Int) :
    ValueObserver {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> function(it)
            1 -> function(it)
            2 -> function(it)
            3 -> function(it)
            4 -> function(it)
            5 -> function(it)
            else -> function(it)
        }
    }
}
