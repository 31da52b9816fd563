package com.amazon.apay.instrumentation.logger

/**
 * Stand-in for Amazon Pay's metric event logger (its SDK is not served here): [a] records an
 * event name with its value in the logger's [events].
 */
class KuberMetricEventsLogger {
    val events = ArrayList<Pair<String, String>>()

    companion object {
        @JvmStatic
        fun a(name: String, value: String, logger: KuberMetricEventsLogger) {
            synchronized(logger.events) { logger.events.add(name to value) }
        }
    }
}
