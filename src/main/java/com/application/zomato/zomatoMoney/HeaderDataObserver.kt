package com.application.zomato.zomatoMoney

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener

/** Shows the money page's header: the toolbar title, the banner, the status bar it asks for and the toolbar's right button. */
class HeaderDataObserver(private val fragment: ZomatoMoneyLandingPageFragment) : Observer<ZomatoMoneyHeaderData?> {
    override fun onChanged(value: ZomatoMoneyHeaderData?) {
        fragment.titleView?.text = value?.title?.text
        fragment.headerSnippet?.setData(value?.bannerTitle, value?.bannerSubtitle)
        fragment.setStatusBarStyle(value?.statusBar)
        val rightButton = value?.rightButton
        fragment.toolbarButton?.text = rightButton?.text
        fragment.toolbarButton?.visibility = if (rightButton == null) View.GONE else View.VISIBLE
        fragment.toolbarButton?.setOnClickListener(rightButton?.let { SnippetClickListener(9, fragment, it) })
    }
}
