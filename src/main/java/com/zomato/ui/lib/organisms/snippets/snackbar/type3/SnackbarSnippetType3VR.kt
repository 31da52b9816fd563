package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/**
 * Renders [SnackbarSnippetDataType3] rows as [SnackbarSnippetType3]s; their button's taps go to the
 * page showing the list (its fragment, else its activity) when it hears them.
 */
class SnackbarSnippetType3VR : BaseRenderer(SnackbarSnippetDataType3::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(SnackbarSnippetType3(parent.context).also {
            it.interaction = runCatching { FragmentManager.findFragment<Fragment>(parent) }.getOrNull() as? SnackbarSnippetType3.Interaction
                ?: parent.context as? SnackbarSnippetType3.Interaction
        }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as SnackbarSnippetType3).setData(item as SnackbarSnippetDataType3)
    }
}
