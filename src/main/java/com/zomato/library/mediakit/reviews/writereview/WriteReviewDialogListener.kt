/*
 * Handles the cancel, submit and discard buttons of the write-review dialog. Each handler records
 * the tap through the fragment's view model and dismisses the dialog. It then restores the radio
 * selection, submits, or discards the draft through the host activity. Steps that need
 * WriteReviewActivity are skipped when the activity is some other class.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManager
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

class WriteReviewDialogListener(
    val fragment: WriteReviewFragment,
    val dialog: AlertDialog,
    val activity: FragmentActivity,
    val reviewType: String,
    val reviewSource: String
) : WriteReviewActionHandler {

    /**
     * Marks the activity cancelled and inverts the radio pair. If dining was checked, button 1
     * becomes checked; otherwise button 0 does.
     */
    override fun onCancelClicked(actionItemData: ActionItemData?) {
        fragment.viewModel?.trackDialogAction("cancel_tapped")
        (activity as? WriteReviewActivity)?.apply {
            cancelled = true
            val selectedId = radioGroup.checkedRadioButtonId
            val arr: Array<ZRadioButton> = radioButtons
            // Any other id, including -1 when nothing is checked, selects button 0.
            when (selectedId) {
                R.id.dining -> {
                    arr[0].setChecked(false)
                    arr[1].setChecked(true)
                }
                else -> {
                    arr[0].setChecked(true)
                    arr[1].setChecked(false)
                }
            }
        }
        dialog.dismiss()
    }

    /**
     * Dismisses the dialog first, then submits through the fragment, refreshes the aero bar, and
     * exits with the last flag false.
     */
    override fun onSubmitClicked(actionItemData: ActionItemData?) {
        fragment.viewModel?.trackDialogAction("submit_tapped")
        dialog.dismiss()
        WriteReviewFragment.onSubmitConfirmed(fragment)
        AeroBarHelper.refresh()
        (activity as? WriteReviewActivity)?.exitReview(reviewType, reviewSource, false)
    }

    override fun onDiscardClicked(actionItemData: ActionItemData?) {
        val viewModel = fragment.viewModel
        // Discarding an existing review only dismisses the dialog and finishes the activity. It
        // skips the upload log and exitReview.
        if (viewModel?.reviewDraft?.existingReview != null) {
            viewModel?.trackDialogAction("discard_tapped")
            dialog.dismiss()
            activity.finish()
            return
        }

        viewModel?.trackDialogAction("discard_tapped")

        fragment.viewModel?.let { writeReviewViewModel ->
            val draftId = writeReviewViewModel.reviewDraft?.draftId ?: 0
            val source = writeReviewViewModel.source
            UploadManager.getInstance().logUploadAction(
                draftId,
                null,
                1523,
                BasePreferencesManager.getUserId().toString(),
                source
            )
        }
        // A new draft exits with the last flag true, unlike submit, which passes false.
        dialog.dismiss()
        (activity as? WriteReviewActivity)?.exitReview(reviewType, reviewSource, true)
    }
}
