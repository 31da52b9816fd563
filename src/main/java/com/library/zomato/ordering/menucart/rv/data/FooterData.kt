package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The blank footer row at the end of a sheet's list, in [bgColor]. */
data class FooterData(val bgColor: ColorData? = null) : UniversalRvData
