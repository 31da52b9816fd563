package com.zomato.crystal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The order tracking page's map, with a button over it; a tap on the button goes to [interaction]. */
class CrystalMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onActionClicked(action: ActionItemData)
    }

    var interaction: Interaction? = null
    val button = ZButton(context).also { addView(it) }

    /** Shows [data] on the button; a button with no click action takes no taps. */
    fun setButtonData(data: ButtonData?) {
        button.setButtonData(data)
        val action = data?.clickAction
        button.setOnClickListener(if (action == null) null else ClickActionListener(this, 9, action, data))
    }
}
