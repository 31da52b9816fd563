package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/** A header's data with a title and a subtitle. */
interface HeaderTitleSubtitleInterface {
    val title: TextData?
    val subtitle: TextData?
}
