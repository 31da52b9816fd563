package com.zomato.android.zcommons.permissions

import android.os.Build

object PermissionChecks {
    /**
     * Runtime permissions exist from Android 6 (API 23); before that every permission is granted
     * at install.
     */
    @JvmStatic
    fun shouldSkipPermissionCheck(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
}
