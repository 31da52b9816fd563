/*
 * Handles drawer clicks by caseIndex: 0 reports a header click to the fragment's view model, and
 * any other index posts the click action of the first side bar item.
 */
package com.application.zomato.user.drawer

import android.view.View
import com.application.zomato.tabbed.data.SideBarItem
import com.zomato.commons.common.DialogDataResult
import com.zomato.ui.atomiclib.utils.ListUtils2

class DrawerClickListener(val fragment: DrawerFragment, val caseIndex: Int) :
    View.OnClickListener {
  override fun onClick(v: View?) {
    when(caseIndex) {
      0 -> fragment.viewModel?.onHeaderClicked()
      else -> {
        val viewModel = fragment.viewModel ?: return
        // Nothing is posted when the view model, the first item or its click action is null.
        val item = viewModel.headerLiveData.value?.sideBarData?.items?.let {
          ListUtils2.getItemAt(0, it) as SideBarItem?
        }
        val clickAction = item?.clickAction ?: return
        viewModel.actionItemLiveData.postValue(DialogDataResult(clickAction))
      }
    }
  }
}
