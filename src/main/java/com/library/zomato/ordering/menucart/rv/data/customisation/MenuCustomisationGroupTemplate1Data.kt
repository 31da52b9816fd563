package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A group of customisation options: its title; one that is not [isEnabled] can't be opened. */
data class MenuCustomisationGroupTemplate1Data(val id: String? = null, val title: String? = null, val isEnabled: Boolean? = null) : UniversalRvData
