package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.android.zcommons.zStories.StoryClickListener

/**
 * The order tracking page's header; a tap on it, while collapsed, asks to expand it, and its
 * toggle button asks to collapse or expand it.
 */
class CrystalHeaderView(context: Context) : LinearLayout(context) {
    /** Shows the title of the header's data. */
    val titleView = TextView(context)
    var headerData: CrystalHeaderData? = null
        set(value) {
            field = value
            titleView.text = value?.title?.text
        }
    var interaction: Interaction? = null

    interface Interaction {
        fun onExpandClicked(source: String, animate: Boolean)

        /** Asks that the header be collapsed ([collapse] true) or expanded, from [source]. */
        fun onCollapseToggled(source: String, collapse: Boolean)
    }

    val collapseButton = TextView(context).apply {
        setText(R.string.crystal_toggle_header)
        setOnClickListener(SwitchingClickListener(this@CrystalHeaderView, 25))
    }

    /** Moves the header [offset] px down from where it is laid out. */
    fun setTopOffset(offset: Int) {
        translationY = offset.toFloat()
    }

    init {
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(collapseButton)
        setOnClickListener(StoryClickListener(this, 20))
    }
}
