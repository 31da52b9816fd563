package com.zomato.ui.android.overlay

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.ItemBinder

/**
 * A list row that is only a divider line, [heightPx] pixels high; it binds nothing.
 */
class DividerViewHolder(context: Context, heightPx: Int) : BindingViewHolder<Any?, ItemBinder<Any?>>(
    View(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        setBackgroundResource(R.color.sushi_grey_200)
    },
    ItemBinder { }
)
