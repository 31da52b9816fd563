package com.zomato.android.zcommons.sneakpeek

import com.zomato.dining.sneakpeek.SneakPeakInitModel
import java.io.Serializable

/** Opens the sneak peek of a restaurant with [data]. */
data class SneakPeekData(val data: SneakPeakInitModel.Data? = null) : Serializable
