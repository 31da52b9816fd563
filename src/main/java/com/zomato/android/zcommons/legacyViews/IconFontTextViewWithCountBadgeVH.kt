package com.zomato.android.zcommons.legacyViews

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable

/** A row of an icon (in the icon font) with a count badge beside it; a count under 1 hides the badge. */
class IconFontTextViewWithCountBadgeVH(itemView: View, val iconView: TextView, val countBadge: TextView) :
    RecyclerView.ViewHolder(itemView) {
    fun setCount(count: Int) {
        if (count > 0) {
            countBadge.text = count.toString()
            countBadge.visibility = View.VISIBLE
        } else {
            countBadge.post(SwitchDispatchRunnable(this, 19))
        }
    }
}
