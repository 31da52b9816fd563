package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.smartView.SwitchRunnable

/** A row with a shine that sweeps across its content when bound with shine colours. */
class ImageTextType6ViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {
    val contentLayout = LinearLayout(itemView.context).also { itemView.addView(it) }
    val shineView = View(itemView.context).apply { visibility = View.GONE }.also {
        itemView.addView(it, FrameLayout.LayoutParams(it.resources.getDimensionPixelOffset(com.application.zomato.R.dimen.size_25), FrameLayout.LayoutParams.MATCH_PARENT))
    }
    var shineColors = IntArray(0)
        private set
    var shineAnimator: ObjectAnimator? = null

    fun getContext(): Context = itemView.context

    fun bind(shineColors: IntArray) {
        this.shineColors = shineColors
        if (shineColors.isNotEmpty()) contentLayout.post(SwitchRunnable(this, 18))
    }
}
