package com.library.zomato.ordering.order.history

/** Hears the order events that change a history, and has [callback] load it again. */
class OrderHistoryEventHandler(val callback: Callback) {
    interface Callback {
        fun refreshHistory()
    }
}
