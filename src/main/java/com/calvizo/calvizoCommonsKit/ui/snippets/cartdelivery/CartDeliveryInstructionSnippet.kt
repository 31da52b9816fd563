package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A cart's delivery instruction: its text and a button; the button shows only with an action,
 * and a tap hands the row and that action to [interaction]; a tap on the text hands it the row.
 */
class CartDeliveryInstructionSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onCartDeliveryInstructionButtonClicked(data: CartDeliveryInstructionData, action: ActionItemData)

        fun onCartDeliveryInstructionSnippetClicked(data: CartDeliveryInstructionData)
    }

    val listener: Interaction? get() = interaction

    val titleView = TextView(context)
    val button = Button(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(button)
    }

    fun setData(data: CartDeliveryInstructionData?) {
        titleView.text = data?.title
        titleView.setOnClickListener(data?.let { MultiActionClickListener(8, this, it) })
        val buttonData = data?.button
        val action = buttonData?.clickAction
        if (action == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = buttonData.text
        button.setOnClickListener(CartDeliveryClickListener(buttonData, this, data, action, 0))
    }
}
