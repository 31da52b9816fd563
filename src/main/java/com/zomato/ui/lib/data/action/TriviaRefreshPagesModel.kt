package com.zomato.ui.lib.data.action

import com.zomato.commons.events.EventKey
import java.io.Serializable

/**
 * The data of a trivia "refresh pages" action: the page ([pageType]) to load again with [postBody].
 * Posted on the event bus under [TriviaRefreshPagesModel.Companion].
 */
data class TriviaRefreshPagesModel(val pageType: String? = null, val postBody: String? = null) : Serializable {
    companion object : EventKey
}
