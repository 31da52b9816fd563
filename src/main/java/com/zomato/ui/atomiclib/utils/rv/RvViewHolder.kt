package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row held with its data binding; [bindPayload] hands the row a new item. */
open class RvViewHolder<B : ViewDataBinding>(val binding: B, itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: Any?) {
        (binding as? ItemBinding)?.setItem(item)
        binding.executePendingBindings()
    }

    fun bindPayload(item: Any?) = bind(item)
}
