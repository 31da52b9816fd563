package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A snippet as tall as its content: its height is set from the content once that is laid out. */
class ImageTextType17View(context: Context) : FrameLayout(context) {
    val titleView = TextView(context)
    val contentView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(titleView)
    }.also { addView(it) }

    fun setTitle(title: String?) {
        titleView.text = title
        post(TaskDispatchRunnable(this, 12))
    }
}
