package com.library.zomato.ordering.order.ordersummary

/** The order summary's bill rows: what hears a tap on a row, by the row's type. */
class OrderSummaryBillHelper {
    interface BillItemClickListener : BillItemActionListener
}
