package com.zomato.ui.android.buttons

/** Told when a toggle button is switched on or off. */
interface ToggleButtonListener {
    fun onToggle(isChecked: Boolean)
}
