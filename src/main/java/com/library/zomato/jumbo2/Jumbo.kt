package com.library.zomato.jumbo2

import com.google.gson.Gson
import com.library.zomato.jumbo2.tables.EventTable
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's analytics pipeline: events are queued in the order they are written, to be sent in
 * batches.
 */
object Jumbo {
    private val queue = ConcurrentLinkedQueue<Any>()
    private val exceptions = ConcurrentLinkedQueue<Throwable>()

    /** Where table rows are turned into events, off the caller's thread. */
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "jumbo").apply { isDaemon = true } }

    /** Writes table rows as JSON. */
    @JvmField
    val serializer = Gson()

    /** The fields that every rider ping carries (app version, device...). */
    @JvmField
    val config = HashMap<String, String>()

    private val debugQueue = ConcurrentLinkedQueue<Any>()

    /** The session events are sent under, made by [sessionFactory] on first need ([ensureInitialized]). */
    @JvmStatic
    var session: JumboSession? = null

    @JvmStatic
    var sessionFactory: (() -> JumboSession)? = null

    /** The debug events sent at once, outside the batches, oldest first. */
    val debugEvents: List<Any> get() = debugQueue.toList()

    /** The failures logged, oldest first. */
    val loggedExceptions: List<Throwable> get() = exceptions.toList()

    /** The events written and not sent yet, oldest first. */
    val pendingEvents: List<Any> get() = queue.toList()

    @JvmStatic
    fun writeEvent(event: Any) {
        queue.add(event)
    }

    /** Queues a named event with where it happened ([category], [source], [value], [eventType]). */
    @JvmStatic
    fun trackEvent(name: String, category: String, source: String, value: String, eventType: String) {
        writeEvent(listOf(name, category, source, value, eventType))
    }

    /** Queues a named event of [category] with its [properties], as [logEvent] does. */
    @JvmStatic
    fun trackEvent(name: String, category: String, properties: JSONObject) = logEvent(name, category, properties)

    /** Queues a built table row, such as a deeplink's. */
    @JvmStatic
    fun sendTable(table: Any) = writeEvent(table)

    /** Queues a built events-table row. */
    @JvmStatic
    fun trackEvent(table: EventTable) = writeEvent(table)

    /** Queues a built events-table row. */
    @JvmStatic
    fun track(table: Any) = writeEvent(table)

    /** Queues a built event row. */
    @JvmStatic
    fun sendEvent(event: Any) = writeEvent(event)

    /** The same as [sendTableEvent]. */
    @JvmStatic
    fun sendEvent(tableName: String, key: String?, payload: String) = sendTableEvent(tableName, key, payload)

    /** Queues the row of table [tableName] as [payload] (JSON), under [key] if one is given. */
    @JvmStatic
    fun sendTableEvent(tableName: String, key: String?, payload: String) = writeEvent(listOf(tableName, key, payload))

    /** Queues a built event row. */
    @JvmStatic
    fun logEvent(event: Any) = writeEvent(event)

    /** Queues event [name] under [key] with its [properties]. */
    @JvmStatic
    fun logEvent(name: String?, key: String?, properties: JSONObject) = writeEvent(listOf(name, key, properties.toString()))

    @JvmStatic
    fun ensureInitialized() {
        if (session == null) session = sessionFactory?.invoke()
    }

    /** Queues [event], under [tag] when one is given. */
    @JvmStatic
    fun sendEventWithTag(event: Any, tag: String) = writeEvent(if (tag.isEmpty()) event else tag to event)

    /** Queues the row of table [tableName] as [payload], under [key] if one is given. */
    @JvmStatic
    fun queueEvent(tableName: String, key: String?, payload: JSONObject) = sendTableEvent(tableName, key, payload.toString())

    /** Sends the row of table [tableName] at once rather than in a batch. */
    @JvmStatic
    fun sendDebugEvent(tableName: String, key: String?, payload: JSONObject) {
        debugQueue.add(listOf(tableName, key, payload.toString()))
    }

    @JvmStatic
    fun logException(error: Throwable) {
        exceptions.add(error)
    }
}
