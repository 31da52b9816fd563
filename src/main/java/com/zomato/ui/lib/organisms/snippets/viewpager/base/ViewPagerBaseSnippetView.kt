package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** The base of the view-pager snippets: a tap on one of its [items] moves the pager to that item. */
open class ViewPagerBaseSnippetView<T>(context: Context) : FrameLayout(context) {
    var items: List<T> = emptyList()
    var currentItem = 0
        private set

    init {
        setOnClickListener(ViewClickDispatcher(this, 3))
    }

    /** A tap on a page whose tag is its index makes it current; any other tap leaves the page as it is. */
    fun onViewClicked(view: View?) {
        val index = view?.tag as? Int ?: return
        if (index in items.indices) currentItem = index
    }
}
