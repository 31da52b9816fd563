package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A pager's call to action: a tap makes its text shrink a little and spring back. */
class ViewPagerType2View(context: Context) : FrameLayout(context) {
    var scaleView: View? = TextView(context).also { addView(it) }

    init {
        scaleView?.setOnClickListener { post(TaskDispatchRunnable(this, 25)) }
    }
}
