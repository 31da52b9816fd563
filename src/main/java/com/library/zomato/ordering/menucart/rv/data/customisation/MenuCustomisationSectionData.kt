package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The title row of one customisation group of a dish. */
data class MenuCustomisationSectionData(val groupId: String? = null, val title: TextData? = null) : UniversalRvData
