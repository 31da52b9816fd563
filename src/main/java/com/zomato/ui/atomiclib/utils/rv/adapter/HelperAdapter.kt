package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An adapter over a list of the UI kit's [items]. */
abstract class HelperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract val items: List<UniversalRvData>?
}
