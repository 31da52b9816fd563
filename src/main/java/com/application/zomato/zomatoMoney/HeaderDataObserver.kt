package com.application.zomato.zomatoMoney

import androidx.lifecycle.Observer

/** Shows the money page's header: the toolbar title, the banner and the status bar it asks for. */
class HeaderDataObserver(private val fragment: ZomatoMoneyLandingPageFragment) : Observer<ZomatoMoneyHeaderData?> {
    override fun onChanged(value: ZomatoMoneyHeaderData?) {
        fragment.titleView?.text = value?.title?.text
        fragment.headerSnippet?.setData(value?.bannerTitle, value?.bannerSubtitle)
        fragment.setStatusBarStyle(value?.statusBar)
    }
}
