package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The add-on recommendation sheet's state: its repository and the checkout button's text and state. */
class AddOnRecommendationViewModel(val repository: AddOnRecommendationRepository) : ViewModel() {
    /** The checkout button's text, and whether it is enabled. */
    val checkoutButtonData = MutableLiveData<Pair<CharSequence?, Boolean>>()
}
