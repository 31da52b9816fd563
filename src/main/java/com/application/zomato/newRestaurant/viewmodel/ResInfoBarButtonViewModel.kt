/*
 * Wraps one UserActionButton for data binding. The title reads through to the current button.
 * setItem swaps the button, and notifyChange makes bound views re-read every property. onClick
 * hands the current button to the listener.
 */
package com.application.zomato.newRestaurant.viewmodel

import androidx.databinding.BaseObservable
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UserActionButton
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.UserActionListener

/** One info bar button: the action it shows, told to [listener] when tapped. */
class ResInfoBarButtonViewModel(private var actionButton: UserActionButton?, private val listener: UserActionListener) : BaseObservable() {
    val title: String? get() = actionButton?.title

    fun setItem(button: UserActionButton?) {
        actionButton = button
        notifyChange()
    }

    fun onClick() {
        // With no button set, a tap does nothing.
        actionButton?.let { listener.onUserActionClicked(it) }
    }
}
