package com.library.zomato.ordering.zomatoAwards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.zomatoAwards.fab.ZomatoAwardsFab
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The awards page's bottom: its button and its fab, each null when the page has none. */
class ZomatoAwardsViewModel : ViewModel() {
    val bottomButtonLD = MutableLiveData<ButtonData?>()
    val awardsFabDataLD = MutableLiveData<ZomatoAwardsFab.Data?>()
}
