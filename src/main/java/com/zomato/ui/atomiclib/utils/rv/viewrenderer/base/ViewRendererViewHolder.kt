package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A row whose [bindable] view shows the item bound to it.
 */
class ViewRendererViewHolder<T>(itemView: View, val bindable: DataBindable<T>?) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: T) {
        bindable?.setData(item)
    }
}
