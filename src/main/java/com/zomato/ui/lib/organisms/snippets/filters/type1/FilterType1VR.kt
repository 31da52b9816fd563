package com.zomato.ui.lib.organisms.snippets.filters.type1

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType1] rows as their title over their radio options; picking one selects it alone. */
class FilterType1VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : FilterTextsVR<FilterDataType1>(FilterDataType1::class.java, { listOf(it.title) }) {
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        super.bindView(item, holder)
        val options = (item as FilterDataType1).content?.items.orEmpty().filterIsInstance<FilterType1RadioItemData>()
        (holder.itemView as LinearLayout).addView(RadioGroup(holder.itemView.context).apply {
            options.forEach { option ->
                addView(RadioButton(context).apply {
                    // The group unchecks its checked button by id, so the id comes before the check.
                    id = View.generateViewId()
                    text = option.text?.text
                    isChecked = option.isSelected == true
                    isEnabled = option.isDisabled != true
                    setOnCheckedChangeListener { _, checked -> option.isSelected = checked }
                })
            }
        })
    }
}
