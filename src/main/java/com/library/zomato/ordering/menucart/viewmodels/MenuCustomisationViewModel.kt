package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.data.CustomisationSnackbar

/**
 * The customisation sheet's state: whether the sheet takes its full height, its subtitle, and its
 * snackbar with whether the snackbar's accessory shows.
 */
open class MenuCustomisationViewModel : ViewModel() {
    val fullSheetLiveData = MutableLiveData<Boolean>()
    val subtitleLiveData = MutableLiveData<String?>()
    val snackbarLiveData = MutableLiveData<Pair<CustomisationSnackbar?, Boolean>>()
}
