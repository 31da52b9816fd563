package com.library.zomato.ordering.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The money home list's state: how many refreshes were asked for. */
class MoneyV2HomeViewModel : ViewModel() {
    private val refreshes = MutableLiveData(0)

    val refreshCount: LiveData<Int> get() = refreshes

    fun onPullToRefresh() {
        refreshes.value = (refreshes.value ?: 0) + 1
    }
}
