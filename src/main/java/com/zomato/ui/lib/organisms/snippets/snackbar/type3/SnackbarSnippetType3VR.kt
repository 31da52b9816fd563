package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Renders [SnackbarSnippetDataType3] rows as [SnackbarSnippetType3]s. */
class SnackbarSnippetType3VR : BaseRenderer(SnackbarSnippetDataType3::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(SnackbarSnippetType3(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as SnackbarSnippetType3).setData(item as SnackbarSnippetDataType3)
    }
}
