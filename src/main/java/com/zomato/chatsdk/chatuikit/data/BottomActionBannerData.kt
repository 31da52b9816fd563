package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/** A banner under the chat with one button. */
data class BottomActionBannerData(val title: TextData? = null, val actionableButton: ActionableButton? = null) {
    data class ActionableButton(val text: String? = null, val action: ActionItemData? = null)
}
