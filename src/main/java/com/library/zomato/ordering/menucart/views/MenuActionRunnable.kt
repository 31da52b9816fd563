package com.library.zomato.ordering.menucart.views

import android.view.View

/** Runs a menu page's deferred step on [target], picked by [kind]: 6 hides a story's bottom view once it has slid down. */
class MenuActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as MenuStoriesFragment).bottomView?.visibility = View.GONE
            else -> throw IllegalArgumentException("No menu action of kind $kind")
        }
    }
}
