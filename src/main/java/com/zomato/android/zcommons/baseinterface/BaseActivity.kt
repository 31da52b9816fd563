package com.zomato.android.zcommons.baseinterface

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.application.zomato.tabbed.home.HomeEventObserver

/**
 * The base of the kits' screens: when the day/night theme changes under it, the screen is made
 * afresh in the new theme.
 */
open class BaseActivity : AppCompatActivity() {
    private var nightMode = 0

    /** The day/night mode the screen changed to; set only on a change, so observing it starts empty. */
    val nightModeChange = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        nightModeChange.observe(this, HomeEventObserver(this, 3))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newNightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (newNightMode != nightMode) {
            nightMode = newNightMode
            nightModeChange.value = newNightMode
        }
    }
}
