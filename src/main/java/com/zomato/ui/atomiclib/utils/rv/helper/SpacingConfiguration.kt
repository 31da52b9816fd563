package com.zomato.ui.atomiclib.utils.rv.helper

/** The spacing, in px, a list gives its row at a position. */
interface SpacingConfiguration {
    fun getSideSpacing(position: Int): Int

    fun getBottomSpacing(position: Int): Int
}
