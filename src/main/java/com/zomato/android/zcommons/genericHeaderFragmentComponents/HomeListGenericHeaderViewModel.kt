package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A home list header's state: whether the list has been pulled to refresh and is loading again. */
class HomeListGenericHeaderViewModel : ViewModel() {
    val refreshingLiveData = MutableLiveData(false)

    fun onSwipeRefresh() {
        refreshingLiveData.value = true
    }
}
