package com.application.zomato.search.nitrosearchsuggestions.model.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A search suggestion.
 */
class SearchSuggestion : Serializable {
    /** The JSON shape that holds a list under "suggestions". */
    class OuterContainer : Serializable {
        @SerializedName("suggestions")
        private val items: ArrayList<SearchSuggestion>? = null

        fun getSuggestions(): ArrayList<SearchSuggestion>? = items
    }
}
