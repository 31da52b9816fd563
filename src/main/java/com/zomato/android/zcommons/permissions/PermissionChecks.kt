package com.zomato.android.zcommons.permissions

import android.os.Build

object PermissionChecks {
    /**
     * Runtime permissions exist from Android 6 (API 23); before that every permission is granted
     * at install.
     */
    @JvmStatic
    fun shouldSkipPermissionCheck(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    /** Whether [context] may place phone calls. */
    @JvmStatic
    fun hasCallPermission(context: android.content.Context): Boolean = shouldSkipPermissionCheck() ||
        context.checkSelfPermission(android.Manifest.permission.CALL_PHONE) == android.content.pm.PackageManager.PERMISSION_GRANTED
}
