package com.zomato.ui.lib.utils

/** The status bar a screen asks for: dark icons on a light bar, or light icons on a dark bar. */
enum class CurrentStatusBar { LIGHT, DARK }
