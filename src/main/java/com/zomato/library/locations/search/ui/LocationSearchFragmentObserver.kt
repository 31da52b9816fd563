/*
 * Reacts to several observed streams on the location-search activity, with the handler fixed by
 * type at construction. Type 0 hands a runnable to performAction. Type 1 shows and sizes the
 * container, then adds a search fragment built from the received starter config. Any other type
 * returns the received address as the activity's OK result and finishes. Each handler casts the
 * untyped value itself, so each instance must observe a stream whose values match its type.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSearchStarterConfigUtils
import com.zomato.commons.helpers.ActivityHelper
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.lifecycle.ValueObserver

// One class serves several observed streams; [type] selects the handler.
class LocationSearchFragmentObserver(@JvmField val activity: LocationSearchActivity, @JvmField val type: Int) : ValueObserver {
    override fun onChanged(t: Any?) {
        when(type){
            0 ->{
                LocationSearchActivity.performAction(activity, ViewActionRunnable(activity, 17))
            }
            1 ->{
                // A null config is ignored: the container stays as it was and no fragment is
                // added.
                val model = t as LocationSearchActivityStarterConfig?
                if (model != null) {
                    activity.binding.selectLocationContainer.visibility = View.VISIBLE
                    // Sizing and full-screen mode both read isLocationFullScreen, and both run
                    // before the fragment is added to the container.
                    activity.resizeContainer(
                        activity.binding.selectLocationContainer,
                        model.isLocationFullScreen()
                    )
                    activity.updateFullScreen(model.isLocationFullScreen())
                    // The config reaches the fragment only as its arguments Bundle.
                    val bundle = LocationSearchStarterConfigUtils.toBundle(model)
                    val fragment: Fragment = LocationSearchFragment()
                    fragment.setArguments(bundle)
                    ActivityUtils.addFragment(
                        fragment,
                        activity.binding.selectLocationContainer.id,
                        activity.supportFragmentManager,
                        "SelectLocationFragment"
                    )
                }
            }
            else ->{
                val updateResponse = t as AddressResultModel?
                ActivityHelper.cleanUp(activity)
                val intent = Intent()
                intent.putExtra(
                    "extra_user_address",
                    updateResponse
                )
                activity.setResult(Activity.RESULT_OK, intent)
                // A null result throws here, after setResult has already run but before finish;
                // past this line the value is smart-cast to non-null.
                updateResponse!!
                // Reference comparison. Only the quick-grocery source also saves the location, and
                // only when the result carries one.
                if (activity.model.config.getSource() === LocationSearchSource.QUICK_GROCERY) {
                    updateResponse.getZomatoLocation()?.let {
                        LocationSearchActivity.saveLocation(
                            it
                        )
                    }
                }
                activity.finish()
            }
        }
    }
}
