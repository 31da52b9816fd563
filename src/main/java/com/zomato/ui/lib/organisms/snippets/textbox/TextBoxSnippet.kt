/*
 * Builds a frame holding one input field that wraps an EditText, and sends taps on the frame to a
 * SnippetClickListener that receives the whole view, and through it the interaction and current
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A text box; a tap passes its right button's action on when it has one. */
class TextBoxSnippet(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun handleClickAction(clickAction: ActionItemData)
    }

    class TextFieldData(val rightButton: ButtonData? = null)

    class Data(val textFieldData: TextFieldData? = null)

    /** The box's text field. */
    class InputField(context: Context) : FrameLayout(context) {
        val inputEditText = EditText(context).also { addView(it) }
    }

    var interaction: Interaction? = null
    /**
     * Created and attached during construction; reassigning it neither removes the old field nor
     * adds the new one.
     */
    var inputField: InputField? = InputField(context).also { addView(it) }
    var currentData: Data? = null

    /**
     * Read anew on each access, so it follows currentData and is null while currentData or its
     * field is null.
     */
    val textFieldData: TextFieldData? get() = currentData?.textFieldData

    init {
        setOnClickListener(SnippetClickListener(this, 16))
    }
}
