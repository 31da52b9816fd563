package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepository
import org.json.JSONArray
import org.json.JSONObject

/**
 * The add-ons picked on the recommendation sheet ([addedItems]), held apart from the cart
 * ([cartData]) until they are committed to it.
 */
class AddOnRecommendationRepository(val cartData: CartRepository, private val trackingEnabled: Boolean = true) {
    val addedItems = ArrayList<OrderItem>()

    fun isTrackingEnabled(): Boolean = trackingEnabled

    fun getAddedItemsCount(): Int = addedItems.sumOf { it.quantity }

    /** Moves the picked add-ons into the cart. */
    fun commitAddedItems() {
        addedItems.forEach { item ->
            val quantity = item.quantity
            item.quantity = 0
            cartData.addItem(item, quantity)
        }
        addedItems.clear()
    }

    companion object {
        /** [items] as a JSON array of their ids and quantities, with unit costs when [withCost]. */
        @JvmStatic
        fun itemsAsString(items: List<OrderItem>?, withCost: Boolean): String? {
            if (items == null) return null
            val array = JSONArray()
            items.forEach { item ->
                val json = JSONObject().put("id", item.item_id).put("quantity", item.quantity)
                if (withCost) json.put("unit_cost", item.unit_cost)
                array.put(json)
            }
            return array.toString()
        }
    }
}
