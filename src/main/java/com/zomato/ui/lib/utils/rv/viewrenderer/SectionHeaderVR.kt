/*
 * Builds section header rows in code: createViewHolder wraps a new vertical LinearLayout in a
 * SectionHeaderViewHolder, and bindView hands each Data to that holder's bind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder

/** Renders section headers: a title with a button under it. */
class SectionHeaderVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    /**
     * Both fields default to null; how a missing title or button shows is decided in
     * SectionHeaderViewHolder.bind.
     */
    class Data(val title: String? = null, val bottomButton: ButtonData? = null) : UniversalRvData

    /**
     * The provider reaches the holder only if it also implements SectionHeaderViewHolder.Listener;
     * otherwise the holder gets null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SectionHeaderViewHolder(
        LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL },
        interactionProvider as? SectionHeaderViewHolder.Listener
    )

    /**
     * Unchecked casts: a holder or item of another type throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder as SectionHeaderViewHolder).bind(item as Data)
    }
}
