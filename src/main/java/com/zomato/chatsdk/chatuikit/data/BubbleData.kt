package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

/** A chat bubble's text and the tappable container at its foot, which goes once tapped. */
data class BubbleData(val text: TextData? = null, var bottomContainerData: TextData? = null)
