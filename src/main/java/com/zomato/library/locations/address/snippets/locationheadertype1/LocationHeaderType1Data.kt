package com.zomato.library.locations.address.snippets.locationheadertype1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The header of the location picker: its title and what a tap on it does. */
data class LocationHeaderType1Data(val title: String? = null, val clickAction: ActionItemData? = null) : Serializable
