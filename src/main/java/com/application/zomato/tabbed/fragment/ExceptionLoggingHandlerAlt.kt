/*
 * Behaves exactly like ExceptionLoggingHandler: each uncaught coroutine exception goes to
 * Logger2.logException, and the context is unused; the caller supplies the registration key.
 */
package com.application.zomato.tabbed.fragment

import com.zomato.commons.logging.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLoggingHandlerAlt(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(exception)
    }
}
