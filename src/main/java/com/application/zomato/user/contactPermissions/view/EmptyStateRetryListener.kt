package com.application.zomato.user.contactPermissions.view

import android.Manifest
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormErrorData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormErrorView

/** The empty contact permissions tab's button: asks again for the contacts permission it lacks. */
class EmptyStateRetryListener(private val fragment: ContactPermissionsTabFragment) : GenericFormErrorView.RetryListener {
    override fun onRetryClicked(data: GenericFormErrorData) {
        if (!fragment.isAdded) return
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS)
    }

    companion object {
        const val REQUEST_CONTACTS = 41
    }
}
