package com.zomato.chatsdk.chatcorekit.tracking

import com.library.zomato.jumbo2.Jumbo

/**
 * The chat kit's tracking, written through the app's analytics pipeline.
 */
object ChatTracker {
    /** Records the chat event [name] with its JSON [payload]. */
    @JvmStatic
    fun trackEvent(name: String, payload: String) {
        Jumbo.trackEvent(name, "chat", "chat_sdk", payload, "event")
    }

    /** Records the chat event [name] with up to two values. */
    @JvmStatic
    fun trackEvent(name: String, var1: String?, var2: String?) = trackEvent(name, var1, var2, null, 0)

    /** Records the chat event [name], which carries no values. */
    @JvmStatic
    fun track(name: String) = trackEvent(name, "")

    /** Records the chat event [name] with its [fields], as a JSON object. */
    @JvmStatic
    fun trackEvent(name: String, fields: List<Pair<String, String>>) =
        trackEvent(name, org.json.JSONObject(fields.toMap()).toString())

    /** Records the chat event [name] with up to three values, from chat screen [source]. */
    @JvmStatic
    fun trackEvent(name: String, var1: String?, var2: String?, var3: String?, source: Int) {
        Jumbo.trackEvent(name, "chat", source.toString(), listOfNotNull(var1, var2, var3).joinToString(","), "event")
    }

    /** Records the chat event [name], with its one value [var1] if any. */
    @JvmStatic
    fun logEvent(name: String, var1: String? = null) = trackEvent(name, listOfNotNull(var1?.let { "var1" to it }))

    /** Records the chat event [name] with its named values. */
    @JvmStatic
    fun logEventWithVars(name: String, vars: Map<String, String>) = trackEvent(name, vars.toList())

    @JvmStatic
    fun logException(e: Throwable, isNonFatal: Boolean) = trackException(e, isNonFatal)

    @JvmStatic
    fun trackException(e: Throwable, isNonFatal: Boolean) {
        Jumbo.trackEvent(
            "chat_exception",
            if (isNonFatal) "non_fatal" else "fatal",
            e.javaClass.simpleName,
            e.message.orEmpty(),
            "exception"
        )
    }
}
