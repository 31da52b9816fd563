package com.zomato.crystal.view.snippets.viewholder

import com.zomato.ui.atomiclib.data.text.TextData

/** The order tracking page's header: its title, whether it is collapsed, and whether it may collapse. */
data class CrystalHeaderData(val title: TextData? = null, var collapsed: Boolean = false, var isCollapsable: Boolean = false)
