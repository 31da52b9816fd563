package com.library.zomato.ordering.searchv14.source

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.menucart.rv.data.MenuPromoV3Data
import com.library.zomato.ordering.searchv14.source.curators.SnippetCurator
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetType3View
import com.zomato.ui.lib.snippets.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The search results' repository: it fetches the search page and turns its snippets into their data. */
class BaseSearchResultsRepoImpl {
    interface SearchService {
        @GET("search/v14")
        fun getPage(@Query("q") query: String?, @Query("filters") filters: String?): Call<JsonObject>
    }

    /** The search page: its banner, its result rows and its filter sheets by modal key. */
    class Page(
        val banner: SnippetResponseData?,
        val results: List<UniversalRvData>,
        val filterModals: Map<String, V2FiltersBottomSheetFragment.InitModel>
    )

    /** Fetches the page of [query] with the filters of [filters] (keys, comma separated); [onPage] gets null when it fails. */
    fun fetchPage(query: String?, filters: String?, onPage: (Page?) -> Unit) {
        RetrofitHelper.createService(SearchService::class.java).getPage(query, filters).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) = onPage(response.body()?.let { toPage(it) })

            override fun onFailure(call: Call<JsonObject>, t: Throwable) = onPage(null)
        })
    }

    companion object {
        private val gson = Gson()

        /** The snippet data class of each snippet type (the layout's snippetType) the page may send. */
        private val SNIPPET_TYPES: Map<String, Class<out UniversalRvData>> = mapOf(
            "text" to TextSnippetData::class.java,
            "menu_promo_v3" to MenuPromoV3Data::class.java,
            "image_text_v3_type_10" to V3ImageTextSnippetDataType10::class.java,
            "rating_type_1" to RatingSnippetType1.Data::class.java,
            "text_button_type_3" to TextButtonSnippetType3View.Data::class.java,
            "snackbar_type_3" to SnackbarSnippetDataType3::class.java
        )

        /** A snippet as sent: its layout, and its data as the class of its snippet type (none for a type not known). */
        @JvmStatic
        fun parseSnippet(json: JsonElement?): SnippetResponseData? {
            val snippet = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val layout = gson.fromJson(snippet.get("layoutData"), LayoutData::class.java)
            val type = SNIPPET_TYPES[layout?.snippetType]
            return SnippetResponseData(type?.let { gson.fromJson(snippet.get("snippetData"), it) }, layout)
        }

        private fun toPage(json: JsonObject): Page = Page(
            parseSnippet(json.get("banner")),
            SnippetCurator.curateSnippets(json.getAsJsonArray("results")?.map { parseSnippet(it) }),
            gson.fromJson(json.get("filterModals"), object : TypeToken<Map<String, V2FiltersBottomSheetFragment.InitModel>>() {}.type)
                ?: emptyMap()
        )

        /** The fields of postback params (a JSON object) as strings; none for null or other text. */
        @JvmStatic
        fun getParamsMap(postbackParams: String?): Map<String, String> {
            val json = runCatching { JsonParser.parseString(postbackParams.orEmpty()) }.getOrNull()
            if (json == null || !json.isJsonObject) return emptyMap()
            return json.asJsonObject.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
    }
}
