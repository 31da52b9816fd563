package com.zomato.ui.lib.data.dropdown

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/** A drop-down field of a form. */
data class ZDropdownLayoutData(val id: String? = null) : Serializable {
    var layoutConfigData: LayoutConfigData? = null
}
