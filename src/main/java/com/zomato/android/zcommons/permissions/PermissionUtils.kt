package com.zomato.android.zcommons.permissions

/** Reads the answers to permission requests. */
object PermissionUtils {
    /** Storage is granted only when every permission asked for was; no answer at all counts as denied. */
    @JvmStatic
    fun getStoragePermissionStatus(results: Map<String, Boolean>): StoragePermissionStatus =
        if (results.isNotEmpty() && results.values.all { it }) StoragePermissionStatus.GRANTED else StoragePermissionStatus.DENIED
}
