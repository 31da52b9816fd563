package com.zomato.library.locations.newuser.tracking

import com.google.android.gms.maps.model.LatLng
import com.library.zomato.jumbo2.Jumbo
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The new user location page's analytics. */
class NewUserLocationTracker {
    /** Records a tap on [button] at the place picked so far. */
    fun trackButtonClicked(button: ButtonData?, initConfig: NewUserLocationInitConfig?, latLng: LatLng?) {
        Jumbo.trackEvent("NewUserLocationButtonTapped", button?.text.orEmpty(), initConfig?.source.orEmpty(),
            latLng?.let { "${it.latitude},${it.longitude}" }.orEmpty(), "tap")
    }
}
