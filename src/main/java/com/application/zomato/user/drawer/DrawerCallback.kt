/*
 * One observer class serves several unrelated targets, with caseIndex fixed at construction
 * picking the behavior. Target and value are cast to the types that case expects, so a mismatched
 * pair throws ClassCastException. Case 0 forwards a drawer action, case 1 stops a carousel's
 * auto-scroll, case 2 publishes a menu item selection, and any other index updates a promo radio
 * button.
 */
package com.application.zomato.user.drawer

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.helpers.MenuCartHelper
import com.library.zomato.ordering.menucart.rv.viewholders.CarouselAutoScrollViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuTabFragmentViewModelImpl
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.offerwall.v3.view.UpdatePromoCodeSelectionStatus
import com.zomato.lifecycle.ValueObserver
import com.zomato.ui.atomiclib.data.interfaces.ParentChildIdData
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.UpdateRadioButtonSelectionStatus

class DrawerCallback(val target: Any, val caseIndex: Int) : ValueObserver {
  override fun onChanged(value: Any?) {
    when(caseIndex) {
      0 -> {
        val fragment = target as DrawerFragment
        fragment.actionListener?.onDrawerAction()
      }
      1 -> {
        val viewHolder = target as CarouselAutoScrollViewHolder
        viewHolder.carouselData?.setAutoScrollEnabled(false)
        viewHolder.refreshAutoScroll()
      }
      2 -> {
        val item = value as ZMenuItem
        val viewModel = target as MenuTabFragmentViewModelImpl
        // An item missing its id, menu name or category id is dropped without publishing anything.
        if (!item.id.isNullOrBlank() && !item.menuName.isNullOrBlank() && !item.categoryId.isNullOrBlank()) {
          // A row matches only when both menuName and id agree, and index is null when rvItems
          // holds no list yet.
          val index = viewModel.rvItems.value?.indexOfFirst { data ->
            item.menuName == MenuCartHelper.getMenuItemData(data)?.menuName &&
                item.id == MenuCartHelper.getMenuItemData(data)?.id
          }
          // The selection is published unless the loaded list lacks the item
          if (index == null || index != -1) {
            // The safe cast gives null when the parent's LiveData is not mutable, and then the
            // assignment is skipped; the pair holds the item id first and the category id second.
            @Suppress("UNCHECKED_CAST")
            (viewModel.parent.getSelectedItemLiveData() as? MutableLiveData<Pair<String?, String?>>)?.value =
                Pair(item.id, item.categoryId)
          }
        }
      }
      else -> {
        val status = value as UpdatePromoCodeSelectionStatus
        val fragment = target as PromoFragmentV3
        // Only ParentChildIdData rows can match, both ids compare case-insensitively, and a null
        // adapter or item list becomes -1 through the elvis.
        val index = fragment.getRvAdapter()?.items?.indexOfFirst { data ->
          data is ParentChildIdData &&
              data.parentId.equals(status.parentId, ignoreCase = true) &&
              data.id.equals(status.childId, ignoreCase = true)
        } ?: -1
        if (index != -1) {
          fragment.getRvAdapter()?.updateItemAt(
              index,
              UpdateRadioButtonSelectionStatus(status.childId, status.parentId, status.isSelected)
          )
        }
      }
    }
  }
}
