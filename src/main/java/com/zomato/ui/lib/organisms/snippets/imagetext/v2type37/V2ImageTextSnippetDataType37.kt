package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The v2 type-37 image-text snippet: its right button.
 */
data class V2ImageTextSnippetDataType37(val rightButton: ButtonData? = null)
