package com.zomato.android.zcommons.permissions

import android.app.Activity

/** The permission a dialog asks the user to allow, on [activity]. */
data class PermissionDialogConfig(val permission: String, val activity: Activity)
