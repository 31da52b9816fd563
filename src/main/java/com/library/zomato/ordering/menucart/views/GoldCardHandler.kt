/*
 * Passes gold card data, which may be null, to the fragment without any checks.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData

internal class GoldCardHandler(private val fragment: BaseCartFragment) : (GoldCardRVData?) -> Unit {
    override fun invoke(goldCardRVData: GoldCardRVData?) {
        fragment.handleGoldCardData(goldCardRVData)
    }
}
