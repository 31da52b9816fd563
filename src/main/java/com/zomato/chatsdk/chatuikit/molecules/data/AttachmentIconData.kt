package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.IconData

/** An icon of the chat input's attachment row ("camera", "gallery"...), by [iconType]. */
data class AttachmentIconData(val iconType: String? = null, val icon: IconData? = null)
