/*
 * Shows the update message and a back button stacked vertically. The update helper is injected
 * before the activity's own creation runs.
 */
package com.zomato.appupdate.activities

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.app.ZomatoApp
import com.zomato.appupdate.helpers.AppUpdateHelper

/**
 * Tells the user that an update of the app is out; its back button leaves.
 */
class AppUpdateDialogActivity : AppCompatActivity() {
    lateinit var appUpdateHelper: AppUpdateHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so appUpdateHelper is set before anything during
        // creation reads it; reading it earlier throws.
        ZomatoApp.instance.activityComponent().injectAppUpdateDialogActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.app_update_message) })
            addView(Button(context).apply {
                setText(R.string.h1_back)
                // The qualified this is needed because inside apply a plain this is the Button.
                setOnClickListener(SwitchingClickListener(this@AppUpdateDialogActivity, 10))
            })
        })
    }
}
