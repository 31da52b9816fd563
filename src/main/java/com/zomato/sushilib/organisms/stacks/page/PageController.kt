package com.zomato.sushilib.organisms.stacks.page

import android.view.View
import android.view.ViewGroup

/** Sizes an expandable page: full height when expanded, collapsed to [collapsedHeight] otherwise. */
class PageController(private val page: View) {
    var expanded = false
    var collapsedHeight = 0

    fun update() {
        val params = page.layoutParams ?: return
        params.height = if (expanded) ViewGroup.LayoutParams.MATCH_PARENT else collapsedHeight
        page.layoutParams = params
    }
}
