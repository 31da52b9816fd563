package com.zomato.crystal.v3.views

import android.content.Context
import android.content.Intent
import com.application.zomato.tabbed.home.HomeActivity

object CrystalIntentHelper {
    /** The tabbed home on tab [tabId], with the link's [extras]. */
    @JvmStatic
    fun newIntent(context: Context, tabId: String, isInternal: Boolean, forceRefresh: Boolean, extras: HashMap<String, String>): Intent {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra(HomeActivity.EXTRA_TAB_ID, tabId)
        intent.putExtra("force_refresh", forceRefresh)
        intent.putExtra("extras", extras)
        return intent
    }
}
