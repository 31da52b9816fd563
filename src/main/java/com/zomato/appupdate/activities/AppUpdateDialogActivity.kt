package com.zomato.appupdate.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.app.ZomatoApp
import com.zomato.appupdate.helpers.AppUpdateHelper

/**
 * Tells the user that an update of the app is out.
 */
class AppUpdateDialogActivity : AppCompatActivity() {
    lateinit var appUpdateHelper: AppUpdateHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        ZomatoApp.instance.activityComponent().injectAppUpdateDialogActivity(this)
        super.onCreate(savedInstanceState)
    }
}
