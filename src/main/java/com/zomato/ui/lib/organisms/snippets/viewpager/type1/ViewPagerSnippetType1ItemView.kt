package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** One page of a type-1 view-pager snippet; a tap passes its item's click action on. */
class ViewPagerSnippetType1ItemView(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onZViewPagerSnippetType1ItemClicked(clickAction: ActionItemData?)
    }

    class Item(val clickAction: ActionItemData? = null)

    var listener: Listener? = null
    var item: Item? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 4))
    }
}
