package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box whose state changes only when the check-change-allowed listener lets them.
 */
class SushiCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {

    private var checkChangeAllowed: ((Boolean) -> Boolean)? = null

    /** [listener] gets the state asked for and answers whether the box may take it. */
    fun setCheckChangeAllowedListener(listener: ((Boolean) -> Boolean)?) {
        checkChangeAllowed = listener
    }

    override fun setChecked(checked: Boolean) {
        if (checked != isChecked && checkChangeAllowed?.invoke(checked) == false) return
        super.setChecked(checked)
    }
}
