package com.zomato.android.zcommons.baseinterface

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * The base of the kits' screens: when the day/night theme changes under it, the screen is made
 * afresh in the new theme.
 */
open class BaseActivity : AppCompatActivity() {
    private var nightMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newNightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (newNightMode != nightMode) {
            nightMode = newNightMode
            window.decorView.post(ViewActionRunnable(this, 1))
        }
    }
}
