package com.zomato.ui.atomiclib.data.text

import java.io.Serializable

/**
 * A font as the backend names it: weight ("regular", "medium", "semibold", "bold", "extrabold")
 * and size ("050" to "900").
 */
data class TextSizeData(val weight: String? = null, val size: String? = null) : Serializable
