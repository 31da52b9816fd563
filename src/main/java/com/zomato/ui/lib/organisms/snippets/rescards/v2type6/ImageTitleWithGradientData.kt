package com.zomato.ui.lib.organisms.snippets.rescards.v2type6

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An image with a title over a gradient, and the action a tap on it takes. */
class ImageTitleWithGradientData(val title: String? = null, val clickAction: ActionItemData? = null)
