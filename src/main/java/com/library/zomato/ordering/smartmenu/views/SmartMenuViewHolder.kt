package com.library.zomato.ordering.smartmenu.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish suggested in the smart menu; a tap hands its [data] to [listener]. */
class SmartMenuViewHolder(itemView: View, val listener: CrossSellClickListener?) : RecyclerView.ViewHolder(itemView) {
    interface CrossSellClickListener {
        fun onItemClicked(data: UniversalRvData?)
    }

    var data: UniversalRvData? = null

    init {
        itemView.setOnClickListener(DispatchingClickListener(this, 13))
    }

    fun bind(item: UniversalRvData?) {
        data = item
    }
}
