package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A section title row of a list. */
data class TitleRvData(val title: TextData? = null) : UniversalRvData
