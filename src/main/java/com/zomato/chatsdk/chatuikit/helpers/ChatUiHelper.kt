package com.zomato.chatsdk.chatuikit.helpers

import android.view.HapticFeedbackConstants
import android.view.View

/** The chat kit's view helpers. */
object ChatUiHelper {
    /** A short vibration for a tap on [view]. */
    @JvmStatic
    fun performClickFeedback(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** A firmer vibration, for a tap that starts an action. */
    @JvmStatic
    fun performHapticFeedback(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    @JvmStatic
    fun hideKeyboard(activity: android.app.Activity, view: View) {
        (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the keyboard open over [activity]'s window. */
    @JvmStatic
    fun closeKeyboard(activity: android.app.Activity, context: android.content.Context?) {
        hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    /** Goes back from [fragment] as the system back key would, while its activity is alive. */
    @JvmStatic
    fun onFragmentBackPressed(fragment: androidx.fragment.app.Fragment) {
        val activity = fragment.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) activity.onBackPressedDispatcher.onBackPressed()
    }

    /** Closes the keyboard over [activity], whichever of its views has the focus. */
    @JvmStatic
    fun hideActivityKeyboard(activity: android.app.Activity, context: android.content.Context?) = closeKeyboard(activity, context)

    @JvmStatic
    fun handleBackPress(fragment: androidx.fragment.app.Fragment) = onFragmentBackPressed(fragment)

    /** Shows the status and navigation bars again after a full-screen view hid them. */
    @JvmStatic
    fun restoreSystemBars(activity: android.app.Activity, context: android.content.Context?) {
        val window = activity.window ?: return
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
            .show(androidx.core.view.WindowInsetsCompat.Type.systemBars())
    }
}
