package com.zomato.ui.atomiclib.snippets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

object DialogUtils {
    /** True when [dialog] shows and the activity behind [context] is neither finishing nor destroyed. */
    @JvmStatic
    fun isSafeToDismiss(dialog: Dialog?, context: Context?): Boolean {
        if (dialog == null || !dialog.isShowing) return false
        var base = context
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        val activity = base as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }
}
