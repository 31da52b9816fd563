package com.zomato.sushilib.molecules.inputfields

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout

/** An input field led by a check box: the field takes text only while the box is checked. */
class CheckableInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var checkBox: CheckBox? = CheckBox(context)
    val editText = EditText(context)

    /** The field's label; a tap on it ticks the box like a tap on the box. */
    val labelView = android.widget.TextView(context)

    init {
        addView(checkBox)
        addView(labelView)
        labelView.setOnClickListener(DispatchClickListener(this, 20))
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        editText.isEnabled = false
        checkBox?.setOnCheckedChangeListener { _, checked -> editText.isEnabled = checked }
    }
}
