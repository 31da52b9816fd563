package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A view that shows one item of type [T]; binding null clears it.
 */
interface DataBindable<T> {
    fun setData(data: T?)
}
