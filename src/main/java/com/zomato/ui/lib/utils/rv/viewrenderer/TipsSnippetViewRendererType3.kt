/*
 * Shows a tip amount in an EditText whose enabled state follows the data's isEditing flag. A full
 * bind sets the text and the enabled state. A partial rebind carrying an UpdatePayload writes the
 * new flag into the data, binds again and requests focus when editing begins.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Draws the own-amount tip row: its field takes an amount only while the row is being edited. */
class TipsSnippetViewRendererType3(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(TipsSnippetDataType3::class.java) {
    /** Opens ([isEditing]) or closes the row for typing. */
    class UpdatePayload(val isEditing: Boolean)

    /**
     * The holder is a bare EditText with no fields; bindView reaches it through itemView.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(EditText(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val data = item as TipsSnippetDataType3
        val field = holder.itemView as EditText
        // Every bind replaces the field's text with data.amount, overwriting anything typed into
        // it.
        field.setText(data.amount)
        // A disabled field takes no input, so typing works only while isEditing is true.
        field.isEnabled = data.isEditing
    }

    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // Only the last UpdatePayload counts: payloads [UpdatePayload(true), UpdatePayload(false)]
        // leave the row closed, and payloads of other types are ignored.
        val payload = payloads.filterIsInstance<UpdatePayload>().lastOrNull()
        // With no UpdatePayload, the call goes to BaseRenderer's own rebindView unchanged.
        if (payload == null) return super.rebindView(universalData, holder, payloads)
        (universalData as TipsSnippetDataType3).isEditing = payload.isEditing
        // The data is changed first so bindView reads the new flag; with a null holder only the
        // data changes.
        holder?.let { bindView(universalData, it) }
        // Focus is requested only when editing opens; closing leaves focus where it is.
        if (payload.isEditing) holder?.itemView?.requestFocus()
    }
}
