package com.zomato.library.locations.search.ui

import android.content.Context
import android.content.Intent
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The location search, opened with its starter config (extra "config"). The screen itself is not
 * in this build yet.
 */
class LocationSearchActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, config: LocationSearchActivityStarterConfig): Intent =
            Intent(context, LocationSearchActivity::class.java).putExtra("config", config)
    }
}
