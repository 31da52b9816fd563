package com.zomato.ui.android.buttonSet

/** Told which button of a set of choices was picked, by its position. */
interface ButtonSetListener {
    fun onButtonSelected(index: Int)
}
