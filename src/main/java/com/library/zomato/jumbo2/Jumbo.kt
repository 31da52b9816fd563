package com.library.zomato.jumbo2

import com.google.gson.Gson
import com.library.zomato.jumbo2.tables.EventTable
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The app's analytics pipeline: events are queued in the order they are written, to be sent in
 * batches.
 */
object Jumbo {
    private val queue = ConcurrentLinkedQueue<Any>()
    private val exceptions = ConcurrentLinkedQueue<Throwable>()

    /** Writes table rows as JSON. */
    @JvmField
    val serializer = Gson()

    /** The fields that every rider ping carries (app version, device...). */
    @JvmField
    val config = HashMap<String, String>()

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
    fun logException(error: Throwable) {
        exceptions.add(error)
    }
}
