/*
 * Handles navigation streams on the location-search activity, chosen by type. Type 0 finishes the
 * activity. Type 1 opens the confirm-location screen from a received init model. Any other type
 * launches the address form, with its source mapped from the activity's configured source.
 */
package com.zomato.library.locations.search.ui

import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSourceMapper
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.ValueObserver

// One class serves several observed streams; [type] selects the handler.
class LocationSearchNavigationObserver(@JvmField val activity: LocationSearchActivity, @JvmField val type: Int) : ValueObserver {
    override fun onChanged(t: Any?) {
        when (type){
            0 ->{
                (activity).finish()
            }
            1 ->{
                val confirmLocationInitModel = t as ConfirmLocationFragment.InitModel?
                if (confirmLocationInitModel != null) {
                    // Preparation always runs before opening; a null init model skips both calls.
                    activity.prepareConfirmLocation()
                    activity.openConfirmLocation(confirmLocationInitModel)
                }
            }
            else ->{
                // The non-short-circuit and reads both flags. The form launches only while the
                // activity is neither finishing nor destroyed; otherwise the event is dropped.
                activity.takeIf { !it.isFinishing and !it.isDestroyed }?.let {
                    AddressFormActivity.launch(
                        it,
                        AddressFormInitModel(
                            source =  AddressFormSourceMapper.fromSource(activity.model.config.getSource())
                        ),
                        12312
                    )
                }
            }
        }

    }
}
