package com.zomato.android.zcommons.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AlertDialogHelper

/** Shows the app-rating alert; a tapped button's action goes to [onAction]. */
object RatingAlertHelper {
    @JvmStatic
    fun show(alertData: AlertData?, context: Context?, onAction: (ActionItemData?) -> Unit) {
        AlertDialogHelper.showAlert(alertData, context, onAction)
    }
}
