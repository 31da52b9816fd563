package com.zomato.crystal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order tracking page's top part: its header shows less the further the sheet has scrolled. */
class CrystalTopViewModel : ViewModel() {
    val headerAlpha = MutableLiveData(1f)
    private val mapHeight = MutableLiveData<Int>()

    /** Whether the offers around the order's marker have shown. */
    val offersShownLD = MutableLiveData(false)

    /** The action of the last tapped part of the page, for the page to run. */
    val clickActionLD = MutableLiveData<ActionItemData?>()

    fun onActionClick(item: ActionItemData?) {
        clickActionLD.value = item
    }

    fun getMapHeight(): LiveData<Int> = mapHeight

    fun onMapLaidOut(height: Int) {
        mapHeight.value = height
    }

    fun onOfferSnippetsShown() {
        offersShownLD.value = true
    }

    /** The sheet has scrolled [first] of its [second]; a sheet that can't scroll leaves the header shown. */
    fun onScrollOffsetChanged(first: Float, second: Float) {
        headerAlpha.value = if (second > 0f) 1f - (first / second).coerceIn(0f, 1f) else 1f
    }
}
