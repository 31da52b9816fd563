/*
 * Builds one Intent for HomeActivity from the sign-in state, starts it and finishes the current
 * activity.
 */
package com.application.zomato.login

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData

/** Takes a signed-in user from [activity] to the home screen, at [deeplink] when one was given. */
class LoginSuccessHandler(private val activity: Activity) {
    fun handleLoginSuccess(
        isFirstLaunch: Boolean,
        isGuestMode: Boolean,
        deeplink: String?,
        location: Location?,
        extras: Bundle?,
        isNewUser: Boolean?,
        savedPreferences: SavePreferencesResponseData?
    ) {
        // A null deeplink leaves the Intent without data.
        val home = Intent(activity, HomeActivity::class.java).setData(deeplink?.let { Uri.parse(it) })
        // The extras are copied before the flags are put, so the flags replace any extras with the
        // same keys.
        extras?.let { home.putExtras(it) }
        home.putExtra(EXTRA_FIRST_LAUNCH, isFirstLaunch)
        home.putExtra(EXTRA_GUEST_MODE, isGuestMode)
        // The location and the new-user flag are put only when known, so HomeActivity finds them
        // absent rather than null.
        location?.let { home.putExtra(EXTRA_LOCATION, it) }
        isNewUser?.let { home.putExtra(EXTRA_NEW_USER, it) }
        activity.startActivity(home)
        // Finishing takes the sign-in screen off the back stack, so Back from home does not return
        // to it.
        activity.finish()
    }

    companion object {
        const val EXTRA_FIRST_LAUNCH = "first_launch"
        const val EXTRA_GUEST_MODE = "guest_mode"
        const val EXTRA_LOCATION = "location"
        const val EXTRA_NEW_USER = "new_user"
        /**
         * ZomatoActivity reads this key from its own Intent, while handleLoginSuccess passes the
         * deeplink as Intent data rather than under this key.
         */
        const val EXTRA_DEEPLINK = "deeplink"
    }
}
