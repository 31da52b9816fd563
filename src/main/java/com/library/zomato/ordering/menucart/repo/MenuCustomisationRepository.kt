package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData

/** Where a customisation sheet's snippets come from: those above the dish's groups and those below. */
open class MenuCustomisationRepository {
    val topSnippetsLiveData = MutableLiveData<List<Any?>?>()
    val bottomSnippetsLiveData = MutableLiveData<List<Any?>?>()
}
