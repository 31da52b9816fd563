package com.zomato.ui.lib.utils.rv.viewrenderer

import android.widget.EditText
import android.widget.LinearLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/**
 * Draws a form of input fields, one text field each (tagged with the field's id); a
 * [Payload.ConsumeFocus] update moves the focus to the field it names.
 */
class FormFieldType2VR : BaseRenderer(FormFieldDataType2::class.java) {
    sealed class Payload {
        /** Gives the focus to the field [inputFieldId]. */
        data class ConsumeFocus(val inputFieldId: String?) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val form = holder.itemView as LinearLayout
        form.removeAllViews()
        (item as FormFieldDataType2).inputFields?.forEach { field ->
            form.addView(EditText(form.context).apply { tag = field.id })
        }
    }

    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val focus = payloads.filterIsInstance<Payload.ConsumeFocus>().lastOrNull()
        if (focus == null) super.rebindView(universalData, holder, payloads)
        else holder?.itemView?.findViewWithTag<EditText>(focus.inputFieldId)?.requestFocus()
    }
}
