package com.library.zomato.ordering.zomatoAwards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A row of a restaurant's awards page: its button shows its [data]'s button, and a tap gives a
 * haptic tick and hands the button's action to [interaction].
 */
class ZomatoAwardsResPageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {
    /** What the row shows. */
    class Data(val buttonData: ButtonData? = null)

    interface Interaction {
        fun onButtonClicked(action: ActionItemData?)
    }

    val button = Button(context).also { addView(it) }

    /** The view that gives the haptic tick of a tap. */
    val hapticView: View? get() = button

    var data: Data? = null
        set(value) {
            field = value
            button.text = value?.buttonData?.text
        }

    init {
        button.setOnClickListener(DispatchingClickListener(this, 16))
    }
}
