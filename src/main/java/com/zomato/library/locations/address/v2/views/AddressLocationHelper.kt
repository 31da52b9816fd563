package com.zomato.library.locations.address.v2.views

import android.view.View
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener

/**
 * The places offered on an address screen: a tap on one hands it to [listener].
 */
class AddressLocationHelper {
    interface Listener {
        fun onLocationSelected(data: LocationSearchViewData)
    }

    var listener: Listener? = null

    fun bindPlace(row: View, data: LocationSearchViewData) {
        row.setOnClickListener(MultiActionClickListener(22, this, data))
    }
}
