package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.data.CustomisationSnackbar

/**
 * The customisation sheet's state: whether the sheet takes its full height, its subtitle, and its
 * snackbar with whether the snackbar's accessory shows, and whether it grows for a long list.
 */
open class MenuCustomisationViewModel : ViewModel() {
    val fullSheetLiveData = MutableLiveData<Boolean>()
    val subtitleLiveData = MutableLiveData<String?>()
    val snackbarLiveData = MutableLiveData<Pair<CustomisationSnackbar?, Boolean>>()
    private val expandSheetLiveData = MutableLiveData<Boolean>()

    /** Whether the sheet should grow to fit a long list once the list is ready. */
    fun getExpandSheetLiveData(): MutableLiveData<Boolean> = expandSheetLiveData
}
