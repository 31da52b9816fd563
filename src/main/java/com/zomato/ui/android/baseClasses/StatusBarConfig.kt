package com.zomato.ui.android.baseClasses

/**
 * How a screen wants the status bar: whether to change it at all, whether its background is
 * [StatusBarColorType.DARK] (light icons) or [StatusBarColorType.LIGHT] (dark icons), and its colour.
 */
data class StatusBarConfig(val shouldChange: Boolean, val colorType: StatusBarColorType, val color: Int) {
    enum class StatusBarColorType { DARK, LIGHT }
}
