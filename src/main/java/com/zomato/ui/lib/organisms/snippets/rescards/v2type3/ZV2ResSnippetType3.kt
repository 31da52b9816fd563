package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** A restaurant card: its name, and a round icon at its top right whose tap goes to [interaction]. */
class ZV2ResSnippetType3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    data class Data(val id: String? = null, val title: TextData? = null, val circularIconData: ImageData? = null)

    interface Interaction {
        fun onTopRightCircularIconClicked(id: String?, view: ImageView, iconData: ImageData?)
    }

    /** The page's listener; only an [Interaction] is told of icon taps. */
    var interaction: Any? = null
    var data: Data? = null
        private set
    val titleView = TextView(context).also { addView(it) }
    val circularIconView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END or android.view.Gravity.TOP)) }

    init {
        circularIconView.setOnClickListener(DispatchClickListener(this, 29))
    }

    fun setData(data: Data?) {
        this.data = data
        titleView.text = data?.title?.text
        circularIconView.visibility = if (data?.circularIconData == null) GONE else VISIBLE
    }
}
