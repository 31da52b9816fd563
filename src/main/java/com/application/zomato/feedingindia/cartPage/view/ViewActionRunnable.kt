package com.application.zomato.feedingindia.cartPage.view

import android.view.View

/** Runs a posted action on [view]; [actionType] 2 reveals it. */
class ViewActionRunnable(val view: View, val actionType: Int) : Runnable {
    override fun run() {
        when (actionType) {
            2 -> view.visibility = View.VISIBLE
        }
    }
}
