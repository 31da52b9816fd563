package com.application.zomato.app

import com.application.zomato.R
import com.zomato.android.zcommons.init.CommonsCommunicator
import com.zomato.commons.helpers.ResourceUtils

/**
 * The app's answers to the commons kit.
 */
class CommonsCommunicatorImpl : CommonsCommunicator {
    override fun getContactsPermissionRationale(): String =
        ResourceUtils.getString(R.string.contacts_permission_rationale)
}
