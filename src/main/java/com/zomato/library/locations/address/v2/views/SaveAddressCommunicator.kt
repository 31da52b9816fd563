package com.zomato.library.locations.address.v2.views

/** The screen that hosts the save-address step, told when the user goes back from it. */
interface SaveAddressCommunicator {
    fun onBackClicked()
}
