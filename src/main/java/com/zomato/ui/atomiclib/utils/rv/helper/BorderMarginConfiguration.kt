package com.zomato.ui.atomiclib.utils.rv.helper

/** The space, in px, a row with a border keeps between its border and the list's edges. */
interface BorderMarginConfiguration {
    fun getHorizontalMargin(): Int

    fun getVerticalMargin(): Int
}
