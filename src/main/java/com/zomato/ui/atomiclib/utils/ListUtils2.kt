package com.zomato.ui.atomiclib.utils

import android.app.Activity

object ListUtils2 {
    /** [percent] per cent of [value], rounded down. */
    @JvmStatic
    fun percentOf(value: Int, percent: Int): Int = value * percent / 100

    /** The item at [index], or null when the list is null or has no such index. */
    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = getSafely(index, list)

    @JvmStatic
    fun <T> safeGet(index: Int, list: List<T>?): T? = getSafely(index, list)

    @JvmStatic
    fun <T> getItemSafely(index: Int, list: List<T>?): T? = getSafely(index, list)

    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T>?): T? = getSafely(index, list)

    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = getSafely(index, list)

    /** The item [indexFromEnd] places from the end (1 is the last), or null when there is none. */
    @JvmStatic
    fun <T> getFromEnd(indexFromEnd: Int, list: List<T>?): T? = list?.let { getSafely(it.size - indexFromEnd, it) }

    /**
     * Runs [action] with [activity] unless the activity is finishing or destroyed.
     */
    @JvmStatic
    fun invokeWithActivity(activity: Activity, action: (Activity) -> Unit) {
        if (!activity.isFinishing && !activity.isDestroyed) action(activity)
    }

    /** Whether [activity] is missing, finishing or destroyed, so no UI should be touched for it. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    /** Finishes [activity] unless it is already finishing or destroyed. */
    @JvmStatic
    fun finishActivity(activity: Activity) = invokeWithActivity(activity) { it.finish() }
}
