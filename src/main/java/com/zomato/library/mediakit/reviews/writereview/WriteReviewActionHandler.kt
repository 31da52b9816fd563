package com.zomato.library.mediakit.reviews.writereview

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Answers the buttons of the dialog the review screen shows when the review type changes.
 */
interface WriteReviewActionHandler {
    fun onCancelClicked(actionItemData: ActionItemData?)
    fun onSubmitClicked(actionItemData: ActionItemData?)
    fun onDiscardClicked(actionItemData: ActionItemData?)
}
