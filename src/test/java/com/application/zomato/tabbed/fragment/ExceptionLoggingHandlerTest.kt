/*
 * Runs the same check against ExceptionLoggingHandler and ExceptionLoggingHandlerAlt. A coroutine
 * that throws in a supervisor scope carrying the handler must not cancel that scope, and the
 * exception must appear in the Android log with its message.
 */
package com.application.zomato.tabbed.fragment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExceptionLoggingHandlerTest {
    @Test
    fun uncaughtCoroutineExceptionsAreLoggedNotRethrown() = runBlocking {
        for (handler in listOf(ExceptionLoggingHandler(CoroutineExceptionHandler.Key), ExceptionLoggingHandlerAlt(CoroutineExceptionHandler.Key))) {
            // SupervisorJob keeps one child's failure from cancelling the scope, and the handler
            // in the context receives the uncaught exception.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + handler)
            // The message names the handler class, so the log check cannot match the entry left by
            // the previous iteration.
            scope.launch { throw IllegalStateException("boom from ${handler.javaClass.simpleName}") }.join()
            // The scope survives the failure and runs the next job.
            assertTrue(scope.launch { }.let { it.join(); it.isCompleted })
            assertTrue(ShadowLog.getLogs().any { it.throwable?.message == "boom from ${handler.javaClass.simpleName}" })
        }
    }
}
