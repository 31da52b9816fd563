package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A chat banner's button with a subtitle under it.
 */
data class ActionableButtonWithSubtitle(val actionButton: ButtonData? = null, val subtitle: String? = null)
