package androidx.appcompat.app

import android.app.Activity
import android.view.inputmethod.InputMethodManager

/** Deferred work of a screen, picked by [kind]: kind 22 opens the keyboard for the view in focus on [target]. */
class ShowKeyboardRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        val activity = target as Activity
        val focused = activity.currentFocus ?: return
        activity.getSystemService(InputMethodManager::class.java)?.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }
}
