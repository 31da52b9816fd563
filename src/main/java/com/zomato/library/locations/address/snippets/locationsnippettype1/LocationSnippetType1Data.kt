package com.zomato.library.locations.address.snippets.locationsnippettype1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A location row: its title and what a tap on it does. */
data class LocationSnippetType1Data(val title: String? = null, val clickAction: ActionItemData? = null) : Serializable
