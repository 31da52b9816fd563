package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** A scratch card's code with the icon that copies it. */
data class ScratchCardCopyContainer(val title: String? = null, val copyIcon: IconData? = null) : Serializable
