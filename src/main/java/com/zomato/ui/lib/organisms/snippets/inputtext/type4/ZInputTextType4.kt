package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.animation.ValueAnimator
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.dining.smartView.SwitchRunnable
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher

/** A text field that grows to make room for what is typed or for an error below it. */
class ZInputTextType4(context: Context) : FrameLayout(context) {
    val editText = EditText(context).also { addView(it) }
    var labelView: TextView? = TextView(context).also { addView(it) }
    /** The panel below the field, moved down out of the way by its height and [extraTranslation]. */
    var pADContainer: View? = FrameLayout(context).also { addView(it) }
    var extraTranslation = 0

    /** Shrinks the label into the field's corner, puts the cursor in the field, then moves the panel away. */
    fun playIntro() {
        post(SwitchRunnable(this, 21))
    }

    /** Moves the field from its current height to [height] pixels. */
    fun animateHeight(height: Int) {
        ValueAnimator.ofInt(layoutParams?.height?.takeIf { it >= 0 } ?: this.height, height).apply {
            duration = 200
            addUpdateListener(AnimatorUpdateDispatcher(this@ZInputTextType4, 15))
            start()
        }
    }

    companion object {
        /** Puts the cursor in the field with the keyboard up. */
        @JvmStatic
        fun focusInput(view: ZInputTextType4) {
            view.editText.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
