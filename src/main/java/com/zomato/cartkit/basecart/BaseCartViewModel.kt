package com.zomato.cartkit.basecart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.anim.DineActionProgressData

/** The cart page's state: the page the backend sent last. */
class BaseCartViewModel : ViewModel() {
    var pageResponse: Any? = null

    /** The progress of the action the page runs, for the page to show. */
    val actionProgress = MutableLiveData<DineActionProgressData>()
}
