package com.application.zomato.npsreview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The rating survey's page state: whether it is loading and whether its last load failed. */
class NpsReviewViewModel : ViewModel() {
    val loadingLD = MutableLiveData(false)
    val errorLD = MutableLiveData(false)

    /** Starts loading the survey again, clearing the failure shown. */
    fun loadData() {
        errorLD.value = false
        loadingLD.value = true
    }
}
