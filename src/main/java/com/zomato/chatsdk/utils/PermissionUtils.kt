package com.zomato.chatsdk.utils

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener

/**
 * The chat's permission prompts.
 */
object PermissionUtils {
    interface Interaction {
        fun onDismissed()
    }

    /** Shows why a permission is needed; its button closes it and tells [interaction]. */
    @JvmStatic
    fun showRationale(context: Context, interaction: Interaction): Dialog {
        val dialog = Dialog(context)
        val button = Button(context).apply { setText(R.string.h7_ok) }
        dialog.setContentView(button)
        button.setOnClickListener(MultiActionClickListener(3, dialog, interaction))
        dialog.show()
        return dialog
    }
}
