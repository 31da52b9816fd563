package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A row of tags, laid out again each time they change. */
class ZTagLayout6(context: Context) : LinearLayout(context) {
    var tags: List<String> = emptyList()
        set(value) {
            field = value
            post(TaskDispatchRunnable(this, 11))
        }

    /** Shows one text per tag, in place of those shown before. */
    fun refreshTags() {
        removeAllViews()
        tags.forEach { tag -> addView(TextView(context).apply { text = tag }) }
    }
}
