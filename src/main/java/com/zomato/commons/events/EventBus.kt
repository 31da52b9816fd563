package com.zomato.commons.events

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer

/**
 * The app's event bus: each event posted is handed, on the main thread, to the observers
 * subscribed to its key.
 */
object EventBus {
    private val observers = LinkedHashMap<Any, MutableList<Observer<Any?>>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The bus itself, for callers that reach it as an instance. */
    val instance: EventBus get() = this

    @JvmStatic
    @Synchronized
    fun subscribe(key: Any, observer: Observer<Any?>) {
        observers.getOrPut(key) { ArrayList() }.add(observer)
    }

    @JvmStatic
    @Synchronized
    fun unsubscribe(key: Any, observer: Observer<Any?>) {
        observers[key]?.remove(observer)
    }

    @JvmStatic
    fun post(event: BusEvent) {
        val targets = synchronized(this) { observers[event.key]?.toList().orEmpty() }
        mainHandler.post { targets.forEach { it.onChanged(event) } }
    }
}
