package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

/** Told when a coupon is tapped. */
interface CouponSnippetType1Listener {
    fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?)
}
