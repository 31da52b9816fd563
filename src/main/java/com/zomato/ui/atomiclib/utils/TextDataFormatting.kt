package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.text.TextData

/** The text to show for this [TextData]: its words, or null without them. */
fun TextData.formatText(): CharSequence? = text
