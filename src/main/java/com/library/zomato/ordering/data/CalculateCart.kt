package com.library.zomato.ordering.data

/** The cart as the backend calculated it: its offers and its promo. */
class CalculateCart(val offerData: OfferData? = null, val promoV2Data: PromoV2Data? = null) {
    class OfferData(val items: List<OfferItem?>? = null)

    /** An offer of the cart and its state, such as "applied". */
    class OfferItem(val state: String? = null)

    class PromoV2Data(val state: String? = null)
}
