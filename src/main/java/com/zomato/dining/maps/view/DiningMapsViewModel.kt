package com.zomato.dining.maps.view

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The dining map's logic: runs the map's click actions in its screen.
 */
class DiningMapsViewModel : ViewModel() {
    fun handleMapClickActions(action: ActionItemData?, activity: Activity?) {
        activity?.let { DiningClickActions.handleClickAction(action, it) }
    }
}
