package com.library.zomato.ordering.orderForSomeOne.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A contact the order may be placed for: the name and number, and the button on its right. */
data class ContactSectionItem(val name: String? = null, val phoneNumber: String? = null, val rightButton: ButtonData? = null) : UniversalRvData
