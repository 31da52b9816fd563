package com.library.zomato.ordering.data

import com.library.zomato.ordering.offlineSearchManager.alias.data.MenuSearchTrackingData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish of a menu: its id, the menu it is listed in and its category, its bookmark's id, currency, stock and
 * how it shows as a customisation option. */
class ZMenuItem(
    var id: String? = null,
    var menuName: String? = null,
    var categoryId: String? = null
) : UniversalRvData {
    var bookmarkId: String? = null

    /** The currency its price is in, and whether the symbol follows the amount. */
    var currency: String? = null
    var isCurrencySuffix: Boolean = false

    /** "out_of_stock" when sold out. */
    var itemState: String? = null

    var name: String? = null
    var subText: String? = null
    var price: Double = 0.0
    var imageUrl: String? = null
    var resultantDietaryTagUrl: String? = null
    var displayPriceEntities: DisplayPriceEntities? = null
    var offerData: OfferData? = null
    var customisationTag: TagData? = null
    var isVisible: Boolean = true

    /** Whether the dish is vegetarian, for the menu's veg-only mode. */
    var isVeg: Boolean = false
    var isSelected: Boolean = false

    fun getIsSelected(): Boolean = isSelected

    /** Its description, another name people search it by, and how popular it is in searches. */
    var desc: String? = null
    var searchAlias: String? = null
    var searchPopularity: Float? = null
    @JvmField var subResInfo: SubResInfo? = null

    fun getSubResInfo(): SubResInfo? = subResInfo

    /** The words a search matched in it, each with the match type's value that found it, and what the search was. */
    val boldWordsName: ArrayList<Pair<String, String>> = arrayListOf()
    var menuSearchTrackingData: MenuSearchTrackingData? = null

    fun addBoldWordName(matchType: String, word: String) {
        boldWordsName.add(matchType to word)
    }

    /** Its customisation groups, and the snippets its customisation sheet shows above and below them. */
    var groups: ArrayList<ZMenuGroup> = ArrayList()
    var customizationSnippets: CustomizationSnippets? = null

    class CustomizationSnippets(val topSnippets: List<Any?>? = null, val bottomSnippets: List<Any?>? = null)

    /** How its price is shown: the text before it. */
    class DisplayPriceEntities(val prefixText: TextData? = null)

    /** The offer on it: its title. */
    class OfferData(val offerTitle: TextData? = null)
}
