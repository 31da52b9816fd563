package com.library.zomato.ordering.utils

import android.widget.Toast
import com.application.zomato.app.ZomatoApp

object ToastUtils {
    /**
     * Shows [text] briefly; nothing shows for a null or empty text.
     */
    @JvmStatic
    fun showToast(text: String?) {
        if (!text.isNullOrEmpty()) Toast.makeText(ZomatoApp.instance, text, Toast.LENGTH_SHORT).show()
    }
}
