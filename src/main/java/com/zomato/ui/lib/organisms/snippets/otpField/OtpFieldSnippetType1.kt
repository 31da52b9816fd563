package com.zomato.ui.lib.organisms.snippets.otpField

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.FrameLayout
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A one-time-password field that takes the focus, with the keyboard up, once it is on screen. */
class OtpFieldSnippetType1(context: Context) : FrameLayout(context) {
    var inputView: EditText? = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }.also { addView(it) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(TaskDispatchRunnable(this, 18))
    }
}
