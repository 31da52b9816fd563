package com.zomato.android.zcommons.permissions

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.application.zomato.R

/** Explains a permission the user denied, and can take them to the app's settings to allow it. */
object PermissionDialogHelper {
    /**
     * Shows why [config]'s permission is needed on [activity]; with [showSettings] its button opens
     * the app's settings (for [requestCode]). [onDismiss] hears the dialog close.
     */
    @JvmStatic
    fun showPermissionDialog(
        config: PermissionDialogConfig,
        activity: Activity,
        requestCode: Int,
        showSettings: Boolean,
        onDismiss: DialogInterface.OnDismissListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity).setMessage(R.string.camera_permission_needed)
        if (showSettings) {
            builder.setPositiveButton(R.string.open_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivityForResult(intent, requestCode)
            }
        }
        return builder.setOnDismissListener(onDismiss).show()
    }

    /** Says why [data]'s permissions (reading photos) are needed; its button, in [data]'s colour, asks for them again through [launcher]. */
    @JvmStatic
    fun showPermissionDialog(data: PermissionDialogData, activity: Activity, launcher: ActivityResultLauncher<Array<String>>): AlertDialog {
        val dialog = AlertDialog.Builder(activity).setMessage(R.string.storage_permission_needed)
            .setPositiveButton(R.string.h11_permission_retry) { _, _ -> launcher.launch(data.permissions) }
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(data.color)
        return dialog
    }
}
