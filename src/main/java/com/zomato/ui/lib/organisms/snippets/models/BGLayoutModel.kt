package com.zomato.ui.lib.organisms.snippets.models

import java.io.Serializable

/** The background layout of a horizontal list as the backend sends it: its [type] and its data (a `BGLayoutType...Data`). */
class BGLayoutModel(val type: String? = null, private val bgLayoutData: Any? = null) : Serializable {
    fun getBgLayoutData(): Any? = bgLayoutData
}
