/*
 * Handles two observed streams, selected by type. Type 0 hands a runnable to the activity's
 * performAction. Any other type returns the received location as the OK result, saves it and
 * finishes the activity.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.content.Intent
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.helpers.ActivityHelper
import com.zomato.lifecycle.ValueObserver

// One class serves several observed streams; [type] selects the handler.
class LocationSearchLocationObserver(@JvmField val activity: LocationSearchActivity, @JvmField val type: Int) : ValueObserver {
    override fun onChanged(t: Any?) {

        when(type){
            0 ->{
                LocationSearchActivity.performAction(activity, DispatchRunnable(activity, 29))
            }
            else ->{
                val location = t as ZomatoLocation?
                ActivityHelper.cleanUp(activity)
                val intent = Intent()
                intent.putExtra("extra_zomato_location", location)
                activity.setResult(Activity.RESULT_OK, intent)
                // The !! throws on a null location, after the result intent has already been set
                // but before finish.
                LocationSearchActivity.saveLocation(location!!)
                activity.finish()
            }
        }


    }
}
