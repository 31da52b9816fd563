/*
 * Shows a radio option and keeps its checked state equal to its Data's isSelected. setData loads a
 * row. updateSelection applies a group-wide change and writes the result back into that same Data
 * object, so a later rebind shows the same state.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A radio option of group [Data.parentId]: its title, checked while its data is selected. */
class ZRadioSnippetType9 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioButton(context, attrs) {
    class Data(val id: String? = null, val parentId: String? = null, val title: TextData? = null, var isSelected: Boolean = false) : BaseTrackingData()

    var currentData: Data? = null
        private set

    init {
        setOnClickListener(DispatchClickListener(this, 28))
    }

    fun setData(data: Data?) {
        currentData = data
        text = data?.title?.text
        isChecked = data?.isSelected == true
    }

    /** Applies a selection change sent for this option's group. */
    fun updateSelection(status: UpdateRadioButtonSelectionStatus) {
        val data = currentData ?: return
        // Changes for other groups are ignored; two null parentIds count as the same group.
        if (status.parentId != data.parentId) return
        // The named child takes the status's flag and every other option receiving the call is
        // cleared; e.g. status (childId "b", isSelected true) unchecks "a" and checks "b".
        data.isSelected = status.childId == data.id && status.isSelected
        isChecked = data.isSelected
    }
}
