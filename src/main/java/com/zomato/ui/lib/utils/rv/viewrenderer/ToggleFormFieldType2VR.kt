/*
 * Shows a form field as a bare TextView. A full bind clears its error. A partial rebind that
 * carries an ErrorState payload writes that payload's text as the error; any other rebind goes to
 * the base renderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/** Draws a toggle form field; an [Payload.ErrorState] update shows the field's error text. */
class ToggleFormFieldType2VR : BaseRenderer(FormFieldDataType2::class.java) {
    /**
     * Sealed, so rebindView can pick error updates out of a mixed payload list by type.
     */
    sealed class Payload {
        /** Shows [errorText] under the field [inputFieldId]; no text takes the error away. */
        data class ErrorState(val errorText: String?, val inputFieldId: String?) : Payload()
    }

    /**
     * Each holder wraps a new TextView; both bind methods cast itemView back to it.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    /**
     * Drops any error left on a recycled view; the item itself is not read.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextView).error = null
    }

    /**
     * A null holder or a non-TextView item view makes the error write do nothing.
     */
    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // Only the last ErrorState counts: [ErrorState("a", x), ErrorState(null, y)] clears the
        // error.
        val error = payloads.filterIsInstance<Payload.ErrorState>().lastOrNull()
        // With no ErrorState, the whole payload list goes to the base rebind.
        if (error == null) super.rebindView(universalData, holder, payloads) else (holder?.itemView as? TextView)?.error = error.errorText
    }
}
