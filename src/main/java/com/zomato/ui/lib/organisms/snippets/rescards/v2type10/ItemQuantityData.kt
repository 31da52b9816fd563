package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A card's item whose added [quantity] it shows. */
interface ItemQuantityData : UniversalRvData, IdentifiableData {
    var quantity: Int
}
