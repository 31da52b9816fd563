package com.library.zomato.ordering.db

import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.menucart.models.OrderType
import com.zomato.android.locationkit.data.UserAddress

/**
 * A cart kept for later: the restaurant it is from, the line the aerobar shows under it, the
 * kind of cart it is and the order it holds (as JSON in [orderJson]), with where it is to be
 * delivered and when it was saved.
 */
data class SavedCartEntity(
    @JvmField var resId: Int,
    val subtitle: String? = null,
    @JvmField var cartIdentifier: SavedCartIdentifier = SavedCartIdentifier.O2_CART,
    @JvmField var orderJson: String? = null
) {
    /**
     * The form Java callers use with every field left at its default (their arguments are the
     * defaults and the mask that says so).
     */
    constructor(vararg defaults: Any?) : this(0)

    @JvmField
    var resName: String? = null

    @JvmField
    var resImage: String? = null

    @JvmField
    var userAddress: UserAddress? = null

    @JvmField
    var orderType: OrderType? = null

    @JvmField
    var isSynced: Boolean = false

    @JvmField
    var isActive: Boolean = false

    @JvmField
    var timestamp: Long = 0

    val identifier: SavedCartIdentifier get() = cartIdentifier

    /** The order [orderJson] holds; null without one. */
    fun getOrder(): Order? = CommonsKitInstance.fromJson(Order::class.java, orderJson)
}
