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
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * A snippet whose one-line title scrolls sideways when too long, once it is laid out; a tap goes
 * to [listener].
 */
class ZV2ImageTextSnippetType44(context: Context) : FrameLayout(context) {
    interface Listener {
        fun v2ImageTextSnippetType44SnippetClick(data: V2ImageTextSnippetDataType44?)
    }

    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType44? = null
        private set

    /** How many times the image's animation repeats; a tap sets it back to the data's maximum. */
    var animationRepeatCount = -1

    val titleView = TextView(context).apply {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }.also { addView(it) }

    /** The row the entry animators move: the title. */
    val animatedView: View? get() = titleView

    fun setData(item: V2ImageTextSnippetDataType44?) {
        data = item
        animationRepeatCount = item?.imageAnimationMaxRepeatCount ?: -1
        setTitle(item?.title)
        setOnClickListener(ActionClickListener(this, 11))
    }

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
