/*
 * Packs three unrelated one-argument actions into one Function1, chosen by switchCase, and target
 * must be the type the case casts to. Case 0 stores a preferences response on a ZomatoActivity.
 * Case 1 appends loaded drafts to a DraftRepository and notifies its listener. Any other case
 * checks READ_CONTACTS for the Activity passed in and writes the outcome into slot 0 of a
 * BooleanArray target. Cases 0 and 1 return null, and the permission case returns the Unit from
 * set.
 */
package com.application.zomato.login

import android.Manifest
import android.app.Activity
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.application.zomato.review.drafts.repository.DraftRepository
import com.application.zomato.review.drafts.repository.DraftSyncListener
import com.application.zomato.settings.account.accountDeletion.activities.AccountDeletionAction
import com.google.android.material.snackbar.Snackbar
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData
import com.zomato.android.zcommons.init.CommonsInit
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.permissions.PermissionRationaleActionListener
import com.zomato.ui.atomiclib.utils.ListUtils2

class MultiCaseFunction(@JvmField val target: Any, @JvmField val switchCase: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (switchCase) {
            0 -> {
                (target as ZomatoActivity).savePreferencesResponseData = p1 as SavePreferencesResponseData?
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val drafts = p1 as List<Nothing>?
                val repository = target as DraftRepository
                // A disposed repository ignores late results: no drafts are added and the listener
                // is not told.
                if (!repository.isDisposed) {
                    // A null list still notifies the listener, just with nothing added.
                    if (drafts != null) {
                        repository.drafts.addAll(drafts)
                    }
                    val listener = repository.listener
                    if (listener != null) {
                        (listener as DraftSyncListener).onDraftsUpdated()
                    }
                }
            }
            else -> {
                val activity = p1 as Activity
                // Assumes the content frame has a ViewGroup as its first child, which anchors the
                // snackbar.
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
                var permissionGranted = true
                // When the check is skipped, the result stays true without asking the system.
                if (!PermissionChecks.shouldSkipPermissionCheck()) {
                    // A finishing or destroyed activity counts as not granted, and nothing is
                    // shown to the user.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val permissionGrantedResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means the
                        // permission is missing.
                        if (permissionGrantedResult != 0) {
                            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)
                            try {
                                // When a rationale is due, an indefinite snackbar shows the
                                // rationale text, and its OK action goes to
                                // PermissionRationaleActionListener. Otherwise the activity and
                                // AccountDeletionAction(1) go to ListUtils2.invokeWithActivity.
                                if (showRationale) {
                                    val navKitSnackbar = Snackbar.make(rootView, CommonsInit.communicator.getContactsPermissionRationale(), Snackbar.LENGTH_INDEFINITE)
                                    navKitSnackbar.setAction(android.R.string.ok, PermissionRationaleActionListener(activity))
                                    navKitSnackbar.show()
                                } else {
                                    ListUtils2.invokeWithActivity(activity, AccountDeletionAction(1))
                                }
                            } catch (e: Throwable) {
                                // Failures while prompting the user are ignored
                            }
                            // A missing permission yields false whether or not the prompt
                            // succeeded.
                            permissionGranted = false
                        }
                    } else {
                        permissionGranted = false
                    }
                }
                // The caller reads the outcome from the first slot of the shared array
                return (target as BooleanArray).set(0, permissionGranted)
            }
        }
        return null
    }
}
