package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.widget.Toast
import com.application.zomato.R

object ActivityUtils {
    /** Finishes [activity] unless it is already finishing or gone. */
    @JvmStatic
    fun finishActivity(activity: Activity?) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) activity.finish()
    }

    /** A page that came without its data can show nothing: says so and closes [activity]. */
    @JvmStatic
    fun handleNullData(activity: Activity?) {
        activity ?: return
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        finishActivity(activity)
    }
}
