package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A tab of the customisation sheet, known by [tabId]. */
data class MenuCustomisationTabRvData(val tabId: String? = null, val title: String? = null) : UniversalRvData
