package com.library.zomato.ordering.data

import com.zomato.crystal.data.InstructionData

/**
 * A dish in a cart: its id, unit cost, quantity and total, and the restaurant it is ordered from.
 */
class OrderItem {
    var item_id: String? = null

    /** The dish's name, as the cart lists it. */
    var item_name: String? = null

    /** Tells this order item apart from others of the same dish. */
    var uuid: String? = null

    /** The cooking instructions given for this item. */
    var cookingInstructionsData: List<InstructionData>? = null

    @JvmField
    var unit_cost: Double = 0.0

    @JvmField
    var quantity: Int = 0

    var total_cost: Double = 0.0

    @JvmField
    var resId: Int? = null

    @JvmField
    var resName: String? = null

    @JvmField
    var resImage: String? = null

    /** The offer the dish was added under, such as a [FreebieOffer] for a free one. */
    var offerData: Any? = null
}
