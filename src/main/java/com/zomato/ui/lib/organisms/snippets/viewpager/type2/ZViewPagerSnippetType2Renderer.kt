/*
 * Each holder's view is a fresh ViewPagerType2View with no layout params of its own. Binding only
 * copies a row's title text into that view's scale view.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders view pager snippet type 2 rows ([Data]) as [ViewPagerType2View]s, their title the call to action's text. */
class ZViewPagerSnippetType2Renderer(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ViewPagerType2View(parent.context)) {}

    /**
     * Both casts are unchecked, so a holder not built by createViewHolder, or an item that is not
     * a Data, throws. If the scale view is null or not a TextView, it is left as it is. A null
     * title clears the text.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        ((holder.itemView as ViewPagerType2View).scaleView as? TextView)?.text = (item as Data).title?.text
    }
}
