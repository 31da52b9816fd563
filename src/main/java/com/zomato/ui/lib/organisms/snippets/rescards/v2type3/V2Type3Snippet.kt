package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A type-3 restaurant card's data, with whether its loader shows. */
class V2Type3Snippet : UniversalRvData {
    var showProgressLoader = false
}
