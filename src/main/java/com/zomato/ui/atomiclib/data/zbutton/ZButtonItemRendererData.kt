package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row drawing the button row [zButtonItemData]. */
data class ZButtonItemRendererData(val zButtonItemData: ZButtonItemData?) : UniversalRvData
