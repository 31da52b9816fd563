/*
 * Builds an alert dialog from the alert's title, its first subtitle and up to three buttons, and
 * shows it.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Shows the backend's [AlertData] as a dialog; a tapped button's click action goes to the caller. */
object AlertDialogHelper {
    @JvmStatic
    fun showAlert(alertData: AlertData?, context: Context?, onAction: (ActionItemData?) -> Unit): AlertDialog? {
        // Returns null and shows nothing when there is no alert or context, or when the context is
        // a finishing or destroyed activity. A context that is not an activity passes this check.
        if (alertData == null || context == null || (context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true) return null
        val builder = AlertDialog.Builder(context)
            .setTitle(alertData.title?.text)
            .setMessage(alertData.subtitle1?.text)
        // Each listener dismisses the dialog first and then hands over that button's click action,
        // which may be null.
        fun ButtonData.listener() = android.content.DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            onAction(clickAction)
        }
        // A button is added only when its data exists, so an alert with none of the three actions
        // has no buttons.
        alertData.positiveAction?.let { builder.setPositiveButton(it.text, it.listener()) }
        alertData.negativeAction?.let { builder.setNegativeButton(it.text, it.listener()) }
        alertData.neutralAction?.let { builder.setNeutralButton(it.text, it.listener()) }
        // show creates and displays the dialog and returns it, so the caller can keep it or
        // dismiss it.
        return builder.show()
    }
}
