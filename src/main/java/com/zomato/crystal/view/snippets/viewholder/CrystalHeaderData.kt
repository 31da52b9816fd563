package com.zomato.crystal.view.snippets.viewholder

import com.zomato.ui.atomiclib.data.text.TextData

/** The order tracking page's header: its title, and whether it is collapsed. */
data class CrystalHeaderData(val title: TextData? = null, var collapsed: Boolean = false)
