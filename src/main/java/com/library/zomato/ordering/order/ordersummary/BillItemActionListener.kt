package com.library.zomato.ordering.order.ordersummary

/** Hears taps on an order summary's bill rows, by their type. */
interface BillItemActionListener {
    fun onBillItemClicked(billItemType: String?)
}
