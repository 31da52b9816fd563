/*
 * Checks whether the app may read photos and, if not, asks for permission. The permission is
 * READ_MEDIA_IMAGES from Android 13 (API 33) and READ_EXTERNAL_STORAGE before that.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

object StoragePermissionUtils {
    /**
     * A getter, so the array is rebuilt on each read.
     */
    private val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** GRANTED when the photos may be read; else asks for them through [launcher] and answers DENIED. */
    @JvmStatic
    fun checkStoragePermission(activity: Activity, launcher: ActivityResultLauncher<Array<String>>): StoragePermissionStatus {
        // Every listed permission must be granted to skip the request.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return StoragePermissionStatus.GRANTED
        }
        // DENIED here only means not granted yet; the user's answer comes later through the
        // launcher's callback.
        launcher.launch(permissions)
        return StoragePermissionStatus.DENIED
    }
}
