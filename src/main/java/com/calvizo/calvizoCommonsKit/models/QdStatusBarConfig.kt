package com.calvizo.calvizoCommonsKit.models

/** How a quick-delivery screen draws the status bar: its colour, and dark icons on a light bar. */
data class QdStatusBarConfig(val color: Int, val lightIcons: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = QdStatusBarConfig(0xFFFFFFFF.toInt(), true)
    }
}
