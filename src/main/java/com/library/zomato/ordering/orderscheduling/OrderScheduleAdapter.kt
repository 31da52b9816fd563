package com.library.zomato.ordering.orderscheduling

/** The days an order can be scheduled for, as the selector's tabs show them. */
class OrderScheduleAdapter {
    val days = ArrayList<Any?>()

    fun setDays(newDays: List<Any?>) {
        days.clear()
        days.addAll(newDays)
    }
}
