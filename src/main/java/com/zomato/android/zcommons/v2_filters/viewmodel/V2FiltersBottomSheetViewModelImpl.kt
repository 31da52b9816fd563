package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The filters sheet's state; its secondary button's tap hands the button's action to the sheet. */
class V2FiltersBottomSheetViewModelImpl : ViewModel() {
    val v2FiltersInitModelLD = MutableLiveData<V2FiltersBottomSheetInitModel>()
    val secondaryButtonClickListener = DispatchingCallback(this, 3)

    /** The action the sheet is to carry out. */
    val actionLD = MutableLiveData<ActionItemData?>()

    fun onSecondaryButtonClicked(buttonData: ButtonData?) {
        buttonData?.clickAction?.let { actionLD.value = it }
    }
}
