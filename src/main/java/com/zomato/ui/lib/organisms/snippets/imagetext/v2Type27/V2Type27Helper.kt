package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import android.view.View

object V2Type27Helper {
    /**
     * A tap on a type 27 card toggles it between selected and not selected.
     */
    @JvmStatic
    fun handleClick(view: View?) {
        view?.let { it.isSelected = !it.isSelected }
    }
}
