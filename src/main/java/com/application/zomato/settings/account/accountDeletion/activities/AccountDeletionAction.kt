/*
 * Builds a function object that takes an activity; built with kind 1, it asks the system for the
 * read-contacts permission, and any other kind does nothing.
 */
package com.application.zomato.settings.account.accountDeletion.activities

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.zomato.android.zcommons.permissions.PermissionRationaleActionListener

/**
 * An action run with an activity; kind 1 asks for the contacts permission.
 */
class AccountDeletionAction(val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // The answer comes back to the activity's onRequestPermissionsResult under
        // REQUEST_CODE_CONTACTS, so the activity has to check for that code.
        if (kind == 1) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.READ_CONTACTS),
                PermissionRationaleActionListener.REQUEST_CODE_CONTACTS
            )
        }
    }
}
