package com.zomato.ui.atomiclib.atom

/**
 * The states an app bar passes through as it scrolls.
 */
abstract class AppBarStateChangeListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }
}
