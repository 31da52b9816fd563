package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/** A list's layout as the backend names it: its [type] ("carousel", "grid"...) and [height], its rows or columns. */
data class SpanLayoutConfigData(val type: String? = null, val height: Int? = null) : Serializable
