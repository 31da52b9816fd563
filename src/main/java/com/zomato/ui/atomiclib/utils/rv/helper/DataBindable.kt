package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A view that shows one item of type [T]; a list binds it with [setData].
 */
interface DataBindable<T> {
    fun setData(data: T?)
}
