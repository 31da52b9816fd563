package com.application.zomato.routers

import android.app.Activity
import android.content.Intent
import com.application.zomato.tabbed.home.HomeActivity

/**
 * How the router leaves: it starts the screen a link names, or the home screen when the link names none.
 */
object RouterUtils {
    /** Starts [intent] from [activity]; a link that gave no intent starts nothing. */
    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent?) {
        intent ?: return
        activity.startActivity(intent)
    }

    /** Opens the home screen, reusing the one already in the task, and closes [activity]. */
    @JvmStatic
    fun openDefault(activity: Activity) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
        activity.finish()
    }
}
