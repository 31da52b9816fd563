package com.library.zomato.ordering.menucart.linkeddish

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.MenuCuratorModel
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.viewmodels.MenuTabFragmentViewModelImpl
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

/** Keeps a menu list's dish rows on the menu's current dishes. */
class LinkedDishHelper {
    /**
     * Points each dish row of [rvItems] at the menu's copy of its dish ([menuItems] by id), notes
     * the category just opened ([expandedId]) in [curatorModel], and posts the rows again while the
     * tab's model ([viewModelRef]) lives.
     */
    fun refreshLinkedDishes(
        rvItems: MutableLiveData<MutableList<UniversalRvData>>,
        menuItems: Map<String, ZMenuItem>,
        curatorModel: MenuCuratorModel,
        viewModelRef: WeakReference<MenuTabFragmentViewModelImpl>,
        expandedId: String?
    ) {
        val rows = rvItems.value ?: return
        rows.filterIsInstance<MenuItemData>().forEach { row -> menuItems[row.id]?.let { row.menuItem = it } }
        curatorModel.expandedCategoryId = expandedId
        if (viewModelRef.get() != null) rvItems.value = rows
    }
}
