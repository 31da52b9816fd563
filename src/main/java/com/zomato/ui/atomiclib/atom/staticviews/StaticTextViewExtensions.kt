package com.zomato.ui.atomiclib.atom.staticviews

import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.atomiclib.data.text.ZTextData

fun StaticTextView.setStaticTextData(data: ZTextData?) = setTextDataAndVisibility(data)
