package com.appsflyer

/**
 * Stand-in for the AppsFlyer SDK's logger (its served classes have other members): [log] keeps the
 * lines, [a] hands each kept line to a listener, oldest first, and forgets them.
 */
object AFLogger {
    private val lines = ArrayList<String>()

    @JvmStatic
    fun log(line: String) = synchronized(lines) { lines.add(line) }

    @JvmStatic
    fun a(listener: Function1<Any?, Unit>) {
        val kept = synchronized(lines) { lines.toList().also { lines.clear() } }
        kept.forEach { listener(it) }
    }
}
