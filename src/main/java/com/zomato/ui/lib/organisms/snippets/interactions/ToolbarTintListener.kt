package com.zomato.ui.lib.organisms.snippets.interactions

/** A screen whose toolbar the snippets under it can tint. */
interface ToolbarTintListener {
    fun setToolbarTint(color: Int)
}
