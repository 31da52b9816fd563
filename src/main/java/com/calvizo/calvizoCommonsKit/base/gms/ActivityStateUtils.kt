package com.calvizo.calvizoCommonsKit.base.gms

import android.app.Activity

object ActivityStateUtils {
    /** Whether [activity] is gone, finishing or destroyed, so no UI work should run against it. */
    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
