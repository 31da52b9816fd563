package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A type-34 image-text snippet: its [id] and the options of its switch. */
data class V3ImageTextSnippetDataType34(val id: String? = null, val switchItems: List<SwitchItem>? = null) : UniversalRvData, Serializable
