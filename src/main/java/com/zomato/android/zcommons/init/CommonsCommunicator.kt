package com.zomato.android.zcommons.init

/**
 * What the commons kit asks of the app.
 */
interface CommonsCommunicator {
    fun getContactsPermissionRationale(): String
}
