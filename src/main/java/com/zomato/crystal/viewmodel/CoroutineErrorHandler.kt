/*
 * Logs uncaught coroutine exceptions through AtomicLibInit.logException when an instance is placed
 * in a coroutine context.
 */
package com.zomato.crystal.viewmodel

import com.zomato.ui.atomiclib.init.AtomicLibInit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Callers pass CoroutineExceptionHandler.Key, so coroutines find this element under the standard
 * handler key.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    AtomicLibInit.logException(exception)
  }
}
