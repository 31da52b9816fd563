package com.library.zomato.ordering.offerwall.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An offer wall promo row: its [bottomContainer] holds the button. */
class PromoSnippetDataType2(val bottomContainer: PromoType2BottomContainer? = null) : UniversalRvData
