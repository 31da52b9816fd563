package com.library.zomato.ordering.offerwall.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The bottom of an offer wall promo: the button on its right. */
class PromoType2BottomContainer(val rightButton: ButtonData? = null)
