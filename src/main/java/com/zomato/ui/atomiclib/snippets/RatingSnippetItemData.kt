package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * One rating as a rating snippet shows it, such as "4.2 Delivery".
 */
data class RatingSnippetItemData(val title: TextData? = null)
