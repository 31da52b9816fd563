package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.application.zomato.newRestaurant.view.MultiActionClickListener

/**
 * A promo code box with its apply button: a tap applies the code typed, trimmed, through
 * [listener]; with no code typed the box shows the data's error instead.
 */
class PromoInputSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: Listener? = null
) : LinearLayout(context, attrs) {
    interface Listener {
        fun onPromoCodeApplied(code: String, data: PromoInputData)
    }

    val input = EditText(context)
    val applyButton = Button(context)

    init {
        addView(input)
        addView(applyButton)
    }

    fun setData(data: PromoInputData) {
        input.hint = data.hint
        applyButton.text = data.buttonText
        applyButton.setOnClickListener(MultiActionClickListener(11, this, data))
    }

    fun handlePromoInput(data: PromoInputData) {
        val code = input.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            input.error = data.emptyError
            return
        }
        input.error = null
        listener?.onPromoCodeApplied(code, data)
    }
}
