package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.subscription.view.ResultDispatcher
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel

/** The sheet that changes an item's customisation; the item picked is posted on the event bus. */
class ChangeCustomizationFragment : Fragment() {
    val selectedItemLD = MutableLiveData<CustomiseItemSelectResultModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedItemLD.observe(this, ResultDispatcher(2))
    }

    companion object
}
