package com.zomato.ui.lib.data.action

import java.io.Serializable

/** An action that copies [text] to the clipboard. */
data class CopyToClipboardData(val text: String? = null) : Serializable
