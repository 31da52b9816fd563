package com.zomato.commons.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    /** Shows the soft keyboard for [view] when it is hidden, hides it when it is shown. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun toggleKeyboard(context: Context?, view: View?) {
        context ?: return
        view?.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
