package com.library.zomato.ordering.offerwall.v3.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.login.LoginUiObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The offer wall: a click action set on [actionItemLiveData] is carried out from its activity.
 */
class PromoFragmentV3 : Fragment() {
    val actionItemLiveData = MutableLiveData<ActionItemData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionItemLiveData.observe(this, LoginUiObserver(this, 1))
    }
}
