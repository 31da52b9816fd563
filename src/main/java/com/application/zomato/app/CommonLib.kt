package com.application.zomato.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.application.zomato.login.ZomatoActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.baseinterface.UserLoggedInListener

object CommonLib {
    /**
     * True when the backend setting points at this machine rather than at a live server.
     */
    @JvmStatic
    fun isTestEnvironment(): Boolean {
        val host = Uri.parse(RetrofitHelper.baseUrl()).host
        return host == "localhost" || host?.startsWith("127.") == true
    }

    private const val SESSION_PREFS = "user_session"
    private const val KEY_ACCESS_TOKEN = "access_token"
    private var pendingLoginListener: UserLoggedInListener? = null

    private fun session() = ZomatoApp.instance.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE)

    /** True while a login's session is kept. */
    @JvmStatic
    fun isUserLoggedIn(): Boolean = !session().getString(KEY_ACCESS_TOKEN, null).isNullOrEmpty()

    /** The kept session's token, null while logged out. */
    @JvmStatic
    fun accessToken(): String? = session().getString(KEY_ACCESS_TOKEN, null)?.takeIf { it.isNotEmpty() }

    /**
     * Opens sign-in ([ZomatoActivity], with [extras]) from [source]; from [caller] when it is a
     * context. When [caller] listens for logins, it is told once the login completes ([onUserLoggedIn]).
     */
    @JvmStatic
    fun openLoginPage(fromOnboarding: Boolean, caller: Any?, source: String, extras: Bundle?) {
        pendingLoginListener = caller as? UserLoggedInListener
        val context = caller as? Context ?: ZomatoApp.instance
        val login = Intent(context, ZomatoActivity::class.java).putExtras(extras ?: Bundle())
        context.startActivity(if (context is android.app.Activity) login else login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun openLogin(fromOnboarding: Boolean, caller: Any?, source: String, extras: Bundle?) =
        openLoginPage(fromOnboarding, caller, source, extras)

    /** Ends the kept session: the user is logged out. */
    @JvmStatic
    fun clearSession() = session().edit().remove(KEY_ACCESS_TOKEN).apply()

    /** Keeps the session of a completed login and tells the screen that asked for it. */
    @JvmStatic
    fun onUserLoggedIn(accessToken: String) {
        session().edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
        pendingLoginListener?.userHasLoggedIn()
        pendingLoginListener = null
    }
}
