package com.zomato.android.zcommons.refreshAction.data

/**
 * What a cart page refresh asks for: postback params to add to the cart's (a JSON object) and
 * params to post with the cart.
 */
class CartRefreshPageData(
    val additionalPostbackParams: String? = null,
    val postParams: Map<String, String>? = null,
    /** The service of the cart ("delivery"...). */
    val serviceType: String? = null
) : java.io.Serializable
