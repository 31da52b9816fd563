/*
 * Turns a tap on a drawer header or side bar view into a click action posted to the fragment's
 * view model, with clickType choosing the source. Type 0 posts the header's action even when it is
 * null and tracks the tap, type 1 defers to postHeaderImageAction, and any other type posts the
 * action of one side bar item only when that action exists. Nothing happens while the fragment has
 * no view model.
 */
package com.application.zomato.user.drawer

import android.view.View
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.user.drawer.tracking.DrawerTracker
import com.zomato.commons.common.DialogDataResult
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ListUtils2

class DrawerActionClickListener(val fragment: DrawerFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val actionLiveData = viewModel.actionItemLiveData
                    val value = viewModel.headerLiveData.value
                    val header = value?.headerData
                    // This is the same posting as DrawerViewModel.onHeaderClicked; postValue
                    // delivers later on the main thread, so of several posts made before delivery
                    // only the last reaches observers.
                    actionLiveData.postValue(
                        DialogDataResult(
                            header?.clickAction
                        )
                    )
                    DrawerTracker.trackClick()
                }
            }
            1 -> fragment.viewModel?.postHeaderImageAction()
            else -> {
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val sideBarContainer =
                        viewModel.headerLiveData.value?.sideBarData
                    val items = sideBarContainer?.items
                    val fromEnd: SideBarItem? = if (items != null) {
                        ListUtils2.getFromEnd(1, items)
                    } else {
                        null
                    }
                    val clickAction: ActionItemData? = fromEnd?.clickAction
                    clickAction?.let { actionItemData ->
                        viewModel.actionItemLiveData.postValue(
                            DialogDataResult(
                                actionItemData
                            )
                        )
                    }
                }
            }
        }
    }
}
