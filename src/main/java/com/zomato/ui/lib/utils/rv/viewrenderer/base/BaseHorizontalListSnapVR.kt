package com.zomato.ui.lib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetVR

/** A horizontal list row of [type] whose items, drawn by [items], snap into place one at a time. */
abstract class BaseHorizontalListSnapVR(type: Class<*>, items: List<Any>?, val callback: SnapCallback?) :
    NestedListSnippetVR(type, items) {
    /** The screen's listener for a snap list, handed to its renderer. */
    interface SnapCallback

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        super.createViewHolder(parent).also { PagerSnapHelper().attachToRecyclerView(it.itemView as RecyclerView) }
}
