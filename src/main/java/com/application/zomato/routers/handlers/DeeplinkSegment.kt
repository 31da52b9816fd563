package com.application.zomato.routers.handlers

/** The first path segment of a resolved link and the kind of page it names. */
class DeeplinkSegment(private val value: String?, val deeplinkPageType: DeeplinkPageType) {
    fun getValue(): String? = value
}
