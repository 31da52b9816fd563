package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

/**
 * The action of a permission rationale: asks for the contacts permission.
 */
class PermissionRationaleActionListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_CONTACTS)
    }

    companion object {
        const val REQUEST_CODE_CONTACTS = 101
    }
}
