package com.calvizo.calvizoCommonsKit.base.tracking.constants

/** The commons kit's analytics events by the name the backend knows them. */
object AnalyticsEvent {
    const val PrintFAQClicked = "Print FAQ Clicked"
}
