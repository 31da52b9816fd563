package com.library.zomato.ordering.offerwall.v3.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.login.LoginUiObserver
import com.application.zomato.user.drawer.DrawerCallback
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The offer wall: a click action set on [actionItemLiveData] is carried out from its activity, and
 * a promo code picked or dropped on [selectionLiveData] redraws its row of the list.
 */
class PromoFragmentV3 : Fragment() {
    val actionItemLiveData = MutableLiveData<ActionItemData>()
    val selectionLiveData = MutableLiveData<UpdatePromoCodeSelectionStatus>()
    private val rvAdapter = UniversalAdapter(emptyList())

    fun getRvAdapter(): UniversalAdapter? = rvAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionItemLiveData.observe(this, LoginUiObserver(this, 1))
        selectionLiveData.observe(this, DrawerCallback(this, 3))
    }
}
