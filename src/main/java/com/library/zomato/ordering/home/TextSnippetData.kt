package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A snippet that is one text. */
data class TextSnippetData(val title: TextData) : UniversalRvData
