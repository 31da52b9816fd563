package com.library.zomato.ordering.order.ordersummary

/** Fills the order summary's bill and hands the taps on its rows to [callback]. */
class OrderSummaryBillController(val callback: Any?) {
    /** What a bill row's tap goes through: the controller that made the row. */
    class BillItemActionListener(val owner: OrderSummaryBillController)
}
