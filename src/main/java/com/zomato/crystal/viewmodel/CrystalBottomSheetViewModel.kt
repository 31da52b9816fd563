package com.zomato.crystal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The order tracking sheet's state: where the sheet is ([sheetState], a BottomSheetBehavior state). */
class CrystalBottomSheetViewModel : ViewModel() {
    val sheetState = MutableLiveData<Int>()

    fun isBottomSheetExpanded(): Boolean = sheetState.value == BottomSheetBehavior.STATE_EXPANDED

    fun getCurrentBottomsheetState(): Int = sheetState.value ?: BottomSheetBehavior.STATE_COLLAPSED
}
