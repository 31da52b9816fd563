package com.zomato.dining.search.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.interfaces.AdapterUpdater

/**
 * The dining search's state: the query searched last, the queries searched before (newest first,
 * shown in the page's list), and the action a tap on the search bar asks the screen to run.
 */
class DiningSearchViewModel : ViewModel(), AdapterUpdater {
    val recentSearches = MutableLiveData<List<String>>(emptyList())

    private val query = MutableLiveData<String?>()
    val queryLD: LiveData<String?> get() = query
    private val action = MutableLiveData<ActionItemData?>()
    val actionLD: LiveData<ActionItemData?> get() = action
    var enableAutoComplete = false

    fun getEnableAutoCompleteFlag(): Boolean = enableAutoComplete

    fun search(text: String?) {
        query.value = text
        if (!text.isNullOrBlank()) recentSearches.value = listOf(text) + recentSearches.value.orEmpty().filter { it != text }
    }

    override fun updateAdapter(adapter: UniversalAdapter) {
        adapter.setData(recentSearches.value.orEmpty().map { TextSnippetData(TextData(it)) })
    }

    fun handleSearchClick(clickAction: ActionItemData?) {
        action.value = clickAction
    }
}
