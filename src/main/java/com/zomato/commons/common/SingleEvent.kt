package com.zomato.commons.common

/** A value handed to a screen once: [getContentIfNotHandled] gives it the first time only. */
class SingleEvent<T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The value, whether handled or not. */
    fun peekContent(): T = content
}
