package com.application.zomato.trainOrdering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The train ordering page's state: its header, as the backend last sent it. */
class TrainOrderingViewModel : ViewModel() {
    val headerData = MutableLiveData<TrainOrderingHeaderData>()
}
