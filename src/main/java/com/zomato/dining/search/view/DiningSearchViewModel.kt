package com.zomato.dining.search.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The dining search's state: the query searched last, and the action a tap on the search bar
 * asks the screen to run.
 */
class DiningSearchViewModel : ViewModel() {
    private val query = MutableLiveData<String?>()
    val queryLD: LiveData<String?> get() = query
    private val action = MutableLiveData<ActionItemData?>()
    val actionLD: LiveData<ActionItemData?> get() = action
    var enableAutoComplete = false

    fun getEnableAutoCompleteFlag(): Boolean = enableAutoComplete

    fun search(text: String?) {
        query.value = text
    }

    fun handleSearchClick(clickAction: ActionItemData?) {
        action.value = clickAction
    }
}
