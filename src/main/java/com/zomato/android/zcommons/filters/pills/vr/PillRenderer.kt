package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Draws a filter pill: the filter's title, selected while the filter is applied. */
class PillRenderer : BaseRenderer(PillData::class.java) {
    /** A pill of a list; [data] is its filter. */
    data class PillData(val data: Any?) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val filter = (item as PillData).data as? FilterObject.FilterItem
        (holder.itemView as TextView).apply {
            text = filter?.textData?.text
            isSelected = filter?.isApplied == true
        }
    }
}
