/*
 * Sets a view's layout height; a view without layout params is left as it is.
 */
package com.zomato.ui.lib.utils

import android.view.View

fun setViewHeight(view: View, height: Int) {
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}
