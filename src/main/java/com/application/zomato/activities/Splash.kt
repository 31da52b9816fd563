package com.application.zomato.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.compat.C
import com.application.zomato.app.CommonLib
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.commonskit.sharedpref.ZBasePreferencesManager

/**
 * The launch screen: it goes on to the home screen, unless the airport settings were applied, in
 * which case the airport session is logged out and the splash closes.
 */
class Splash : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ZBasePreferencesManager.getBoolean(KEY_AIRPORT_CONFIGS, false)) {
            window.decorView.post(C(this, 15))
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    /** Ends the user's session; [reason] is kept as the last logout's reason. */
    fun logout(reason: String) {
        CommonLib.clearSession()
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LOGOUT_REASON, reason).apply()
    }

    companion object {
        const val KEY_AIRPORT_CONFIGS = "apply_airport_configs"
        const val PREFS = "splash"
        const val KEY_LOGOUT_REASON = "logout_reason"
    }
}
