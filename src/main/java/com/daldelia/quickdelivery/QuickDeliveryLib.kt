package com.daldelia.quickdelivery

import android.app.Activity
import com.calvizo.calvizoCommonsKit.utils.address.constants.AddressSelectionType
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.search.ui.LocationSearchActivity

/** Quick delivery's way into the rest of the app. */
object QuickDeliveryLib {
    /** What quick delivery asks of the app. */
    interface Bridge {
        fun openAddressSelection(activity: Activity, source: AddressSelectionType)
    }

    private val bridge = object : Bridge {
        override fun openAddressSelection(activity: Activity, source: AddressSelectionType) {
            activity.startActivity(LocationSearchActivity.newIntent(activity, LocationSearchActivityStarterConfig()))
        }
    }

    @JvmStatic
    fun getBridge(): Bridge = bridge
}
