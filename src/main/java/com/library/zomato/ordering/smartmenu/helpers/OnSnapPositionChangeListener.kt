/*
 * Callback for a snapped list position; a lambda can implement it.
 */
package com.library.zomato.ordering.smartmenu.helpers

fun interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
