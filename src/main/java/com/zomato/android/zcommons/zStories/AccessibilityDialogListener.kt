/*
 * Answers the two buttons of an alert dialog about accessibility settings. Positive dismisses it
 * and opens the system accessibility settings through the parent fragment's launcher; negative
 * dismisses it and finishes the parent fragment's activity. Both do nothing when the activity is
 * null, finishing or destroyed.
 */
package com.zomato.android.zcommons.zStories

import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog

class AccessibilityDialogListener(val activity: FragmentActivity?, val parentFragment: ZStoriesParentFragment): ZCustomAlertDialog.Listener {

    override fun onPositiveButtonClicked(dialog: ZCustomAlertDialog?) {
        activity?.takeIf { !it.isFinishing and !it.isDestroyed } ?: return
        dialog?.dismiss()
        parentFragment.accessibilitySettingsLauncher?.launch(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    override fun onNegativeButtonClicked(dialog: ZCustomAlertDialog?) {
        activity?.takeIf { !it.isFinishing and !it.isDestroyed } ?: return
        dialog?.dismiss()
        parentFragment.activity?.finish()
    }

}
