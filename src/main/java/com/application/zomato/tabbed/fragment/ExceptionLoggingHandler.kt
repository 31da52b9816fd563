/*
 * Implements a coroutine exception handler that sends every uncaught coroutine exception to
 * Logger2.logException and ignores the coroutine context it arrives with.
 */
package com.application.zomato.tabbed.fragment

import com.zomato.commons.logging.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLoggingHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(exception)
    }
}
