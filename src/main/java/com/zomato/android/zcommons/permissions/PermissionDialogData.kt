package com.zomato.android.zcommons.permissions

import android.app.Activity

/** The permissions a dialog asks the user to allow again on [activity], its button in [color]. */
class PermissionDialogData(val permissions: Array<String>, val color: Int, val activity: Activity)
