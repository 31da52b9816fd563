package com.zomato.ui.lib.data.bottomsheet

import java.io.Serializable

/**
 * What a generic bottom sheet shows: its title and message.
 */
data class GenericBottomSheetData(val title: String? = null, val message: String? = null) : Serializable
