package com.zomato.ui.atomiclib.utils.rv.interfaces

/** A row whose top and bottom corners may be rounded; a null radius is not set yet. */
interface CornerRadiusProvider {
    val topRadius: Float?
    val bottomRadius: Float?

    fun setTopRadius(radius: Float)

    fun setBottomRadius(radius: Float)
}
