package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.LoginActionClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.data.listing.TextTagItemData

/** A row of text; a tap on it goes to [listener] with the row's data. */
class TextSnippetViewHolder(val textView: ZTextView, val listener: Listener?) : RecyclerView.ViewHolder(textView) {
    interface Listener {
        fun onTextClicked(view: ZTextView, data: TextTagItemData?)
    }

    var currentData: TextTagItemData? = null

    fun bind(data: TextTagItemData) {
        currentData = data
        textView.text = data.title?.text
        textView.setOnClickListener(LoginActionClickListener(16, this, textView))
    }
}
