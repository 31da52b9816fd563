package com.zomato.android.zcommons.genericlisting.viewmodel

import android.view.View

/**
 * Reads dimensions against a view's own context. expressionName only names the caller's lookup;
 * it is not read.
 */
object DimenHelper {
    /** The size of the dimension [id] in whole pixels, rounded. */
    @JvmStatic
    fun getDimen(view: View, expressionName: String, id: Int): Int = view.context.resources.getDimensionPixelSize(id)
}
