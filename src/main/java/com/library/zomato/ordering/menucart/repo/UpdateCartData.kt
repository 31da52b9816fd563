package com.library.zomato.ordering.menucart.repo

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's list as curated from [cartData], with the tour shown over it; [list] may still gain rows in front. */
class UpdateCartData(val tourData: Any?, universalRvList: List<UniversalRvData>, val cartData: CartData) {
    val list: MutableList<UniversalRvData> = universalRvList.toMutableList()
}
