package com.library.zomato.ordering.orderForSomeOne.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A contact the order may be placed for: the name and number. */
data class ContactSectionItem(val name: String? = null, val phoneNumber: String? = null) : UniversalRvData
