package com.zomato.ui.atomiclib.utils

import android.app.Activity

object ListUtils2 {
    /**
     * Runs [action] with [activity] unless the activity is finishing or destroyed.
     */
    @JvmStatic
    fun invokeWithActivity(activity: Activity, action: (Activity) -> Unit) {
        if (!activity.isFinishing && !activity.isDestroyed) action(activity)
    }
}
