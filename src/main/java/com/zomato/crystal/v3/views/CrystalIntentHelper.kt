package com.zomato.crystal.v3.views

import android.content.Context
import android.content.Intent
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.crystal.view.CrystalFragmentV2

object CrystalIntentHelper {
    /** The order tracking screen of the order on tab [tabId], with the link's [extras]. */
    @JvmStatic
    fun newIntent(context: Context, tabId: String, isInternal: Boolean, forceRefresh: Boolean, extras: HashMap<String, String>): Intent {
        val intent = Intent(context, CrystalActivityV2::class.java)
        intent.putExtra(CrystalFragmentV2.ARG_TAB_ID, tabId)
        intent.putExtra("force_refresh", forceRefresh)
        intent.putExtra("extras", extras)
        return intent
    }
}
