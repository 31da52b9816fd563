package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A text snippet that a tap may act on.
 */
class ImageTextSnippetDataType12(val title: TextData?, val clickAction: ActionItemData?) : Serializable
