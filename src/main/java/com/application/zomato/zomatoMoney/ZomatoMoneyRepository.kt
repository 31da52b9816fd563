package com.application.zomato.zomatoMoney

import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Fetches the money page through [service] and turns its snippets into snippet data. */
class ZomatoMoneyRepository(private val service: ZomatoMoneyService) {
    var header: ZomatoMoneyHeaderData? = null
        private set
    var action: ActionItemData? = null
        private set

    /** The page's snippets; a snippet of a type the app doesn't know carries no data. */
    suspend fun fetchLandingPage(userId: String?, source: String?): List<SnippetResponseData> {
        val response = service.getLandingPage(userId, source)
        header = response.header
        action = response.action
        return response.snippets.orEmpty().map {
            SnippetResponseData(
                when (it.type) {
                    "text" -> it.text?.let { text -> TextSnippetData(text) }
                    "gap" -> EmptySnippetData(it.gap ?: 0)
                    else -> null
                }
            )
        }
    }
}
