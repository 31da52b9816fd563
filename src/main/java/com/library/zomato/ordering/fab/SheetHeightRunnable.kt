package com.library.zomato.ordering.fab

import android.view.View
import androidx.fragment.app.Fragment

/** Caps a sheet's [view] at [height] once it is laid out, while [fragment] is still added. */
class SheetHeightRunnable(val fragment: Fragment, val height: Int, val view: View) : Runnable {
    override fun run() {
        if (!fragment.isAdded || view.height <= height) return
        view.layoutParams = view.layoutParams.apply { this.height = this@SheetHeightRunnable.height }
    }
}
