/*
 * Shows or hides the soft keyboard through the system input method service, and does nothing when
 * given no view or activity.
 */
package com.zomato.commons.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** Asks for the soft keyboard on [view]. */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the soft keyboard from [activity]'s focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // With nothing focused, the window's root view still gives a window token to hide from; a
        // null activity or window stops here.
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideKeyboardFromView(activity, view)
    }

    @JvmStatic
    fun hideKeyboardFromView(context: Context?, view: View) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
