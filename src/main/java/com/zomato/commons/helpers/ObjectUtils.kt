package com.zomato.commons.helpers

import com.google.gson.Gson

object ObjectUtils {
    /** [value] when it is a [T], else null. */
    inline fun <reified T> nullSafe(value: Any?): T? = value as? T

    /** [text], or an empty text for none. */
    @JvmStatic
    fun nonNull(text: String?): String = text ?: ""

    /** [text], or "" for null. */
    @JvmStatic
    fun safeString(text: String?): String = text ?: ""

    /** [text], or "" for null. */
    @JvmStatic
    fun nonNullString(text: String?): String = text ?: ""

    @JvmStatic
    fun getSafeString(text: String?): String = safeString(text)

    /** The item at [index] of [list], or null when the list is null or too short. */
    @JvmStatic
    fun getItem(index: Int, list: List<*>?): Any? = list?.getOrNull(index)

    /** The item at [index] of [list], or null when the list is null or has no such index. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(items: Collection<*>?): Boolean = items.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(items: Collection<*>?): Boolean = isEmpty(items)

    /** [text], or "" for null. */
    @JvmStatic
    fun getNonNullString(text: String?): String = text ?: ""

    /** [value]'s text, or "" for null. */
    @JvmStatic
    fun asString(value: Any?): String = value?.toString() ?: ""

    /** [value] as JSON text ("null" for null). */
    @JvmStatic
    fun stringify(value: Any?): String = Gson().toJson(value)
}
