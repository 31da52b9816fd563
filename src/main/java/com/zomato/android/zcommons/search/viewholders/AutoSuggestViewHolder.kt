package com.zomato.android.zcommons.search.viewholders

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.android.zcommons.search.data.AutoSuggestData

/**
 * A suggestion row with buttons under its title: a tap on a button that opens a deeplink tells
 * [listener], carrying the suggestion's tracking payload.
 */
class AutoSuggestViewHolder(private val root: LinearLayout, val listener: AutoSuggestDeeplinkViewHolder.Listener?) :
    RecyclerView.ViewHolder(root) {
    /** The row a renderer hands the holder: one suggestion. */
    class RendererData(val autoSuggestData: AutoSuggestData)

    private val titleView = TextView(root.context).also { root.addView(it) }
    lateinit var rendererData: RendererData
    var suggestData: AutoSuggestData? = null

    fun bind(item: RendererData) {
        rendererData = item
        suggestData = item.autoSuggestData
        titleView.text = item.autoSuggestData.title
        while (root.childCount > 1) root.removeViewAt(1)
        item.autoSuggestData.multilineActionButtons?.forEach { button ->
            root.addView(Button(root.context).apply {
                text = button.text
                setOnClickListener(ActionClickListener(this@AutoSuggestViewHolder, 5, button, button))
            })
        }
    }
}
