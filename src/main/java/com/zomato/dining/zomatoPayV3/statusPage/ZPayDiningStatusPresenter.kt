package com.zomato.dining.zomatoPayV3.statusPage

import androidx.fragment.app.Fragment
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs the click actions of the dining pay status page in its screen.
 */
class ZPayDiningStatusPresenter(private val fragment: Fragment) {
    /** Runs [action]; [source] names what was tapped, when the caller knows. */
    fun handleClickAction(action: ActionItemData?, source: String?) {
        fragment.activity?.let { DiningClickActions.handleClickAction(action, it) }
    }
}
