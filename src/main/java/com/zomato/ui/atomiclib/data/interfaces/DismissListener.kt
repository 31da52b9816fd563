package com.zomato.ui.atomiclib.data.interfaces

/** Told when a tooltip or sheet goes away, and whether its cross button closed it. */
interface DismissListener {
    fun onDismissed(fromCrossButton: Boolean)
}
