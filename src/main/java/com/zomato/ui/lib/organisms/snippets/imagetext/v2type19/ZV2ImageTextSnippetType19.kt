/*
 * A vertical column with an image above a title. setData stores the item in currentData, fills the
 * title and posts a SwitchDispatchRunnable built from this view. handlePostedLayout makes the
 * image square using its measured width. The image's click listener, a DispatchClickListener built
 * from this view, is set once in init and is not replaced per bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.exoplayer.source.SwitchDispatchRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * An image with its title; a tap on the image hands the image's action, else the snippet's, to
 * [interaction]. Once laid out with its data ([handlePostedLayout], SwitchDispatchRunnable kind 25)
 * the image is as tall as it is wide.
 */
class ZV2ImageTextSnippetType19 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Extends BaseTrackingData, so a bound item carries tracking fields along with its title,
     * image and action.
     */
    class Data(val title: TextData? = null, val imageData: ImageData? = null, val clickAction: ActionItemData? = null) : BaseTrackingData()

    interface Interaction {
        fun onZV2ImageTextSnippetType19ImageClicked(action: ActionItemData?)
    }

    var interaction: Interaction? = null
    /**
     * Null until the first setData, and null again after setData(null).
     */
    var currentData: Data? = null
        private set
    val imageView = ImageView(context)
    val titleView = TextView(context)

    init {
        orientation = VERTICAL
        addView(imageView)
        addView(titleView)
        imageView.setOnClickListener(DispatchClickListener(this, 26))
    }

    fun setData(data: Data?) {
        currentData = data
        // A null item or title clears the text instead of keeping the previous one.
        titleView.text = data?.title?.text
        post(SwitchDispatchRunnable(this, 25))
    }

    companion object {
        @JvmStatic
        fun handlePostedLayout(snippet: ZV2ImageTextSnippetType19) {
            val width = snippet.imageView.width
            // A width of 0 means the image has not been measured yet, so nothing changes. The
            // equality check skips reassigning the layout params when the image is already square.
            if (width > 0 && snippet.imageView.layoutParams.height != width) {
                // Reassigning layoutParams, not just changing height, makes the view request a new
                // layout. For example, a width of 480 px sets the height to 480 px.
                snippet.imageView.layoutParams = snippet.imageView.layoutParams.apply { height = width }
            }
        }
    }
}
