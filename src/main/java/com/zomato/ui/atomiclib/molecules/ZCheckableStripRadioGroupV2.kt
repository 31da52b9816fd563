package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * A column of checkable rows ([ZCheckableStripV2], or views holding one) of which one is checked:
 * [check] checks the row of that check id, unchecks the others and tells the listener.
 */
class ZCheckableStripRadioGroupV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: ZCheckableStripRadioGroupV2, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null
    var checkedId: Int = View.NO_ID
        private set

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) {
        checkedId = id
        children.mapNotNull(::stripOf).forEach { it.isChecked = it.checkId == id }
        listener?.onCheckedChanged(this, id)
    }

    private fun stripOf(view: View): ZCheckableStripV2? =
        view as? ZCheckableStripV2 ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::stripOf)
}
