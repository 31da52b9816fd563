package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import java.io.Serializable

/** One option of a type-34 snippet's switch. */
data class SwitchItem(val id: String? = null, val title: String? = null) : Serializable
