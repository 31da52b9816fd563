package com.zomato.dining.zomatoPayV3.statusPage

/** The screen that hosts the pay status page, told when the page is to close. */
interface ZPayDiningStatusCommunicator {
    fun onCloseClicked()
}
