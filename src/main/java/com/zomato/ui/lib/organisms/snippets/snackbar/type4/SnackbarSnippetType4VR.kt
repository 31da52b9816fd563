/*
 * Renders title rows as SnackbarType4Controller views, setting the title straight onto the text
 * switcher's current view.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders snackbar snippet type 4 rows ([Data]) as [SnackbarType4Controller]s showing their title. */
class SnackbarSnippetType4VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    /**
     * The title defaults to null.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(SnackbarType4Controller(parent.context)) {}

    /**
     * setCurrentText changes the shown text without the switcher's animation, so binding never
     * pulses; a null switcher skips binding, and a null title is passed through as null.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as SnackbarType4Controller).textSwitcher?.setCurrentText((item as Data).title?.text)
    }
}
