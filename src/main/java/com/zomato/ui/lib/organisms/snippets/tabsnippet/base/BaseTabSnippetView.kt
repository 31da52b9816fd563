package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The tab strip snippet of a tabs header: one tab a title of its [BaseTabSnippet]; a tapped tab
 * goes to its listener.
 */
class BaseTabSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onTabSelected(position: Int)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setData(data: BaseTabSnippet) {
        removeAllViews()
        data.items.orEmpty().forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = item.text
                setOnClickListener { listener?.onTabSelected(index) }
            })
        }
    }
}
