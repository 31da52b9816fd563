package com.application.zomato.qrScanner.view

import android.app.Activity
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The failed code's sheet: its button runs its action from [activity], and the scanner takes codes again. */
class QrResolvingFailedSheetListener(val screen: QrCaptureActivity, val activity: Activity) : DineBottomSheet.ActionListener {
    override fun onButtonClicked(actionData: Any?) {
        screen.isBottomSheetShown = false
        (actionData as? ActionItemData)?.let { ActionItemResolver.resolveAction(it, activity) }
    }
}
