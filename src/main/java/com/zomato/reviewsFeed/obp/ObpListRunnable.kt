package com.zomato.reviewsFeed.obp

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData

/** Deferred list work, picked by [kind]: 0 shows an OBP page's loaded items; 12 turns a pager snippet to the page its data opens on. */
class ObpListRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ObpBaseFragment).showItems(payload as List<*>)
            12 -> {
                val snippet = target as BaseViewPagerSnippet
                val data = payload as BaseViewPagerSnippetData
                snippet.viewPager.setCurrentItem(data.selectedPosition, false)
            }
        }
    }
}
