package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A customisation option shown with its image; one that is not [isEnabled] can't be picked. */
data class MenuCustomisationGroupTemplateWithImage1Data(val id: String? = null, val isEnabled: Boolean? = null) : UniversalRvData
