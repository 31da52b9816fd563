package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.dine.CustomisationBottomSnackBarData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The packages of a dining [restaurant] for one [item]: the sheet's header, its snack bar and the
 * package items as they are loaded.
 */
class DiningPackagesRepository(val restaurant: Restaurant, val item: CustomiseItemSelectResultModel) : MenuCustomisationRepository() {
    val headerText = MutableLiveData<TextData>()
    val snackBarData = MutableLiveData<CustomisationBottomSnackBarData>()
    val customisationItems = MutableLiveData<List<ZMenuItem>>()
}
