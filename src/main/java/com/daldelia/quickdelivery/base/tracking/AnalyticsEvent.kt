package com.daldelia.quickdelivery.base.tracking

/** Quick delivery's analytics events by the name the backend knows them. */
enum class AnalyticsEvent(val event: String) {
    CartFooterStripClicked("Cart Footer Strip Clicked")
}
