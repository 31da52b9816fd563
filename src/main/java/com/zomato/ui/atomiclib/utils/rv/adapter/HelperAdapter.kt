package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView

/** An adapter over a list of items of type [T]. */
abstract class HelperAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract val itemList: List<T>
}
