package com.library.zomato.ordering.data

import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import java.io.Serializable

/**
 * What the customisation sheet of a menu item opens with: its layout config, or the item, the dish
 * search result it came from and the source that opened it.
 */
data class CustomizationHelperData(
    val customisationConfig: CustomisationConfig? = null,
    val itemId: String? = null,
    val dishSearchCartDataModel: DishSearchCartDataModel? = null,
    val source: String? = null
) : Serializable {
    constructor(itemId: String, dishSearchCartDataModel: DishSearchCartDataModel? = null, source: String? = null) :
        this(null, itemId, dishSearchCartDataModel, source)
}
