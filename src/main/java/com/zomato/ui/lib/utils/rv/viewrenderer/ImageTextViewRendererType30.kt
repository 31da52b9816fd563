package com.zomato.ui.lib.utils.rv.viewrenderer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** Renders the type-30 image-text snippet: its row shows the title and passes a tap on. */
class ImageTextViewRendererType30 {
    interface Interaction {
        fun onImageTextType30Click(data: TextData?)
    }

    class ViewHolder(val titleView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(titleView) {
        var currentData: TextData? = null

        init {
            titleView.setOnClickListener(ViewClickDispatcher(this, 8))
        }

        fun bind(data: TextData?) {
            currentData = data
            titleView.text = data?.text
        }
    }
}
