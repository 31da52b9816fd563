package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The out-of-stock recommendation sheet's state: the dishes picked among the recommendations
 * ([recommendedSelection], by item id), and the click action the sheet's button asks to run.
 */
class CartOosRecommendationViewModel(val repo: CartOosRecommendationRepo) : ViewModel() {
    val recommendedSelection = CartRepository()
    val clickActionLiveData = MutableLiveData<ActionItemData?>()
}
