package com.library.zomato.ordering.offerwall.v3.view

/** A promo code ([childId]) of offer group [parentId] picked or dropped. */
data class UpdatePromoCodeSelectionStatus(val parentId: String?, val childId: String?, val isSelected: Boolean)
