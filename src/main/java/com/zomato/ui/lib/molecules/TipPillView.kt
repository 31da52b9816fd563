package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** A tip pill with a field for a custom amount; its button hands the amount typed to [listener]. */
class TipPillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onTipAmountChanged(data: TipPillData?)
    }

    var pillData: TipPillData? = null
    var listener: Listener? = null
    var inputField: ZTextInputField? = ZTextInputField(context)
    val applyButton = Button(context)

    init {
        addView(inputField)
        addView(applyButton)
        applyButton.setOnClickListener(ClickDispatcher(this, 27))
    }
}
