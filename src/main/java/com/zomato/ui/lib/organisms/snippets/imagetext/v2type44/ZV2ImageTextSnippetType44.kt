package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.app.orderkit.DispatchRunnable
import com.zomato.dining.smartView.SwitchRunnable

/** A snippet whose one-line title scrolls sideways when too long, once it is laid out. */
class ZV2ImageTextSnippetType44(context: Context) : FrameLayout(context) {
    val titleView = TextView(context).apply {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }.also { addView(it) }

    /** The row the entry animators move: the title. */
    val animatedView: View? get() = titleView

    fun setTitle(title: String?) {
        titleView.text = title
        post(SwitchRunnable(this, 16))
        // The title enters fading in and rising into place.
        val rise = resources.getDimension(R.dimen.sushi_spacing_base)
        post(DispatchRunnable(this, 10,
            ObjectAnimator.ofFloat(titleView, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(titleView, View.TRANSLATION_Y, rise, 0f)))
    }

    companion object {
        /** Starts the title's marquee, which runs only while the text is selected. */
        @JvmStatic
        fun handlePostedAction(view: ZV2ImageTextSnippetType44) {
            view.titleView.isSelected = true
        }
    }
}
