/*
 * Handles result-related streams by type. Type 0 hands a runnable to performAction, and type 1
 * calls updateState(true). Any other type turns the received add-address result into the
 * activity's OK result and finishes.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.content.Intent
import com.zomato.commons.helpers.ActivityHelper
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.library.locations.search.model.AddAddressResult
import com.zomato.lifecycle.ValueObserver

// One class serves several observed streams; [type] selects the handler.
class LocationSearchResultObserver(@JvmField val activity: LocationSearchActivity, @JvmField val type: Int) : ValueObserver {
    override fun onChanged(t: Any?) {
        when(type){
            0 ->{
                LocationSearchActivity.performAction(activity, PageActionRunnable(activity, 6))
            }
            1 ->{
                activity.updateState(true)
            }
            else ->{
                // Non-null cast: a null value throws before cleanup runs or any result is set.
                val addAddressResult = t as AddAddressResult
                ActivityHelper.cleanUp(activity)
                val intent = Intent()
                // Each extra is added only when present, so the result intent may carry either
                // key, both or neither; receivers must handle absent extras.
                addAddressResult.getAddressAction()?.let {
                    intent.putExtra(
                        "extra_address_action",
                        it
                    )
                }
                addAddressResult.getAddressModel()?.let {
                    intent.putExtra(
                        "extra_address_model",
                        it
                    )
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }

    }
}
