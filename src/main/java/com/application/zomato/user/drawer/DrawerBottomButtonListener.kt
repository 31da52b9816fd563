/*
 * Handles taps on the drawer's bottom button and on a view that dismisses the drawer, with
 * clickType choosing the branch. For type 0 it reads the bottom button from the view model's
 * current header, posts its click action even when that is null, then tracks the button's text.
 * Other types touch only the activity window, the event bus and the fragment's action listener.
 */
package com.application.zomato.user.drawer

import android.view.View
import android.view.Window
import com.application.zomato.R
import com.application.zomato.user.drawer.tracking.DrawerTracker
import com.zomato.android.zcommons.utils.ZUtils
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils

/**
 * clickType 0 handles the bottom button. Every other value recolours the status bar, posts a bus
 * event and has the host close the drawer.
 */
class DrawerBottomButtonListener(val fragment: DrawerFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val actionLiveData = viewModel.actionItemLiveData
                    val allheaderLiveData = viewModel.headerLiveData
                    val value = allheaderLiveData.value
                    val bottomButton = value?.headerData?.bottomButton
                    actionLiveData.postValue(
                        DialogDataResult(
                            bottomButton?.clickAction
                        )
                    )
                    val header = allheaderLiveData.value?.headerData

                    val bottomButton2 = header?.bottomButton
                    // A missing button or text is tracked as an empty title rather than skipped.
                    val str: String = bottomButton2?.text ?: ""
                    DrawerTracker.trackTitle(str)
                }
            }
            else -> {
                // The window is null while the fragment has no activity; then only the recolour is
                // skipped, and the event and close still happen.
                val window: Window? = fragment.activity?.window
                if (window != null) {
                    window.setStatusBarColor(ResourceUtils.getColor(R.color.sushi_indigo_050))
                }
                EventBus.post(BusEvent(ZUtils, true))
                // The host (HomeActivity) closes its drawer.
                fragment.actionListener?.onDrawerAction()
                return
            }
        }
    }
}
