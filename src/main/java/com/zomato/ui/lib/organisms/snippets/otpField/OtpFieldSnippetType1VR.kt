/*
 * Maps otp field rows onto OtpFieldSnippetType1 views. createViewHolder builds a bare field with
 * no data, and bindView later writes the row's title text into that field's hint.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders otp field snippet type 1 rows ([Data]) as [OtpFieldSnippetType1]s, their title the field's hint. */
class OtpFieldSnippetType1VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)

    /**
     * Each holder wraps a fresh field, and nothing is shown in it until bindView runs.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(OtpFieldSnippetType1(parent.context)) {}

    /**
     * The casts assume the row is a Data and the holder came from createViewHolder; a null title
     * or null text leaves the hint null.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as OtpFieldSnippetType1).inputView?.hint = (item as Data).title?.text
    }
}
