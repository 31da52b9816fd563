package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row's holder: its view and the binder that puts each bound item on it (none for a row
 * that shows nothing).
 */
open class BindingViewHolder<D, VM : ItemBinder<D>>(itemView: View, val binder: VM?) : RecyclerView.ViewHolder(itemView) {

    constructor(binding: ViewBinding, binder: VM?) : this(binding.root, binder)

    fun bind(data: D?) {
        binder?.bind(data)
    }
}
