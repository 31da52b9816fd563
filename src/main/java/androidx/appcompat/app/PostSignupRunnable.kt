package androidx.appcompat.app

import com.application.zomato.login.ZomatoActivity

/** The app's deferred work after a sign-up; [kind] 23 takes a user who has just signed up from the sign-in screen [target] to the home screen. */
class PostSignupRunnable(private val kind: Int, private val target: Any?, private val data: Any?) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                val activity = target as ZomatoActivity
                activity.getLoginSuccessHandler().handleLoginSuccess(
                    activity.isFirstLaunch,
                    activity.isGuestMode,
                    activity.deeplink,
                    activity.location,
                    null,
                    true,
                    activity.savePreferencesResponseData
                )
            }
        }
    }
}
