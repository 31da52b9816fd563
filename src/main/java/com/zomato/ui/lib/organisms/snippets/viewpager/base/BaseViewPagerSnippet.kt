package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.content.Context
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zomato.library.locations.fragment.DispatchRunnable

/** A snippet of swipeable pages; once its pages are in, it turns to the page the data opens on. */
class BaseViewPagerSnippet(context: Context) : FrameLayout(context) {
    private val pages = ArrayList<String>()
    val viewPager = ViewPager2(context).also {
        it.adapter = TextPagesAdapter(pages)
        addView(it)
    }

    fun setData(data: BaseViewPagerSnippetData) {
        pages.clear()
        pages.addAll(data.pages)
        viewPager.adapter?.notifyDataSetChanged()
        post(DispatchRunnable(13, this, data))
    }
}
