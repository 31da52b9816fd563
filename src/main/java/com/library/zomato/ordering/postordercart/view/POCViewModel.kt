/*
 * Logs post-order cart button taps through UiKitTracker and opens click actions that are deep
 * links.
 */
package com.library.zomato.ordering.postordercart.view

import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.zdatakit.utils.Utils

/** The post-order cart's state: its buttons' taps are logged and their deep links opened. */
class POCViewModel : ViewModel() {
    fun trackButtonClick(button: ButtonData) = UiKitTracker.trackTap(button, "tap", null, null, null)

    fun resolveClickAction(action: ActionItemData?, extras: android.os.Bundle?) {
        // Only an action whose type is exactly "deeplink" and whose url is non-null goes on. Any
        // other action, or a null one, returns without doing anything.
        val url = action?.url?.takeIf { action.actionType == "deeplink" } ?: return
        Utils.openDeeplink(AtomicLibInit.context, url, extras)
    }
}
