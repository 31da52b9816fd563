/*
 * Lists what a cart update reads: an item-update stream, the menu tab view model, a MenuHelper,
 * and pending items as optional ids plus an optional row.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.menucart.helpers.MenuHelper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface CartUpdateSource {
    val updateItemEvent: LiveData<Any>
    val menuTabViewModel: MenuTabFragmentViewModelImpl
    val helperManager: MenuHelper
    val pendingItems: Pair<List<String>?, UniversalRvData?>

}
