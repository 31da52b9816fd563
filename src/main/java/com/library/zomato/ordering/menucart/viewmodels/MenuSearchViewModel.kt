package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The menu search's state: whether the search shows over the menu.
 */
class MenuSearchViewModel : ViewModel() {
    private val searchVisible = MutableLiveData(true)
    val searchVisibleLD: LiveData<Boolean> get() = searchVisible

    fun setSearchVisible(visible: Boolean) {
        searchVisible.value = visible
    }
}
