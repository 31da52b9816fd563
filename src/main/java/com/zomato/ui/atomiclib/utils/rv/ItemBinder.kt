package com.zomato.ui.atomiclib.utils.rv

/**
 * Puts one row's data on the views a [BindingViewHolder] holds.
 */
fun interface ItemBinder<D> {
    fun bind(data: D?)
}
