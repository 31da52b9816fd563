package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A text field of the address form; the button at its right hands its action to the model's [Interaction]. */
class LocationTextFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onRightButtonClicked(action: ActionItemData?)
    }

    /** The field's model: who hears its button. */
    class ViewModel(val interaction: Interaction)

    var viewModel: ViewModel? = null
    val editText = EditText(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    val rightButton = Button(context).also { addView(it) }

    fun setRightButton(button: ButtonData?) {
        rightButton.text = button?.text
        rightButton.setOnClickListener(DiningClickListener(8, this, button))
    }
}
