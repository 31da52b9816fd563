package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.smartView.SwitchRunnable

/**
 * A feedback row: its text keeps its own width when short, and shares the row's leftover space
 * when it is as wide as its slot, once the row is laid out.
 */
class FeedbackViewHolder(val containerView: LinearLayout) : RecyclerView.ViewHolder(containerView) {
    val textView = TextView(containerView.context).also {
        containerView.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    fun bind(text: String?) {
        textView.text = text
        textView.post(SwitchRunnable(this, 9))
    }
}
