package com.library.zomato.ordering.home.data

import android.content.Context
import android.os.Bundle
import java.io.Serializable

/** A dish found by search: its restaurant, its id and whether it needs customising before it goes in the cart. */
data class DishSearchCartDataModel(
    val resId: Int? = null,
    val itemId: String? = null,
    val isCustomizable: Boolean? = null
) : Serializable {
    /** The extras the menu page opens with for this dish; [scrollToItem] scrolls the menu to it. */
    fun getMenuCartBundle(context: Context, scrollToItem: Boolean): Bundle = Bundle().apply {
        putInt("res_id", resId ?: 0)
        putString("item_id", itemId)
        putBoolean("scroll_to_item", scrollToItem)
        putSerializable("dish_search_model", this@DishSearchCartDataModel)
    }
}
