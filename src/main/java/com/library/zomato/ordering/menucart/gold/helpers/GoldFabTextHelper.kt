package com.library.zomato.ordering.menucart.gold.helpers

/** Writes the menu's gold button title. */
object GoldFabTextHelper {
    /** The placeholder in a tag text that the saving's amount takes. */
    const val SAVE_PRICE_PLACEHOLDER = "{save_price}"

    /** [tagText] with the saving [savePrice] put in for its placeholder; an empty tag when there is none. */
    @JvmStatic
    fun getTitleText(tagText: String?, savePrice: String): String =
        tagText.orEmpty().replace(SAVE_PRICE_PLACEHOLDER, savePrice)
}
