/*
 * Shows a delivery instruction's title above a button in a vertical layout. setData hides the
 * button when the data, its button or that button's click action is null. Otherwise it shows the
 * button's text and sets a click listener built from the button, this view, the data and the
 * action.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.login.LoginDataClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A cart's delivery instruction: its text and a button that shows only with an action; a tap
 * hands the row and that action to [interaction].
 */
class CartDeliveryInstructionSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onInstructionActionClicked(data: CartDeliveryInstructionData, action: ActionItemData)
    }

    val titleView = TextView(context)
    val button = Button(context)

    init {
        orientation = VERTICAL
        // Adding the title before the button is what puts the title on top in the vertical layout.
        addView(titleView)
        addView(button)
    }

    fun setData(data: CartDeliveryInstructionData?) {
        titleView.text = data?.title
        val buttonData = data?.button
        val action = buttonData?.clickAction
        if (action == null) {
            button.visibility = View.GONE
            // Returning here leaves any earlier click listener on the hidden button.
            return
        }
        button.visibility = View.VISIBLE
        // buttonData is known non-null here because the action came from it.
        button.text = buttonData.text
        button.setOnClickListener(LoginDataClickListener(buttonData, this, data, action, 3))
    }
}
