/*
 * A RecyclerView holder for a row with a bottom button: bind stores the row in snippetData and
 * wires the button view to a DispatchClickListener built from the button's data and this holder.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The v2 type-47 image-text snippet: its bottom button hands the data to [listener].
 */
class V2ImageTextSnippetType47Holder(itemView: View, private val bottomButton: View) : RecyclerView.ViewHolder(itemView) {
    data class SnippetData(val bottomButton: ButtonData? = null)

    interface Listener {
        fun onZV2ImageTextSnippetType47BottomButtonClick(data: SnippetData?)
    }

    var listener: Listener? = null
    var snippetData: SnippetData? = null

    fun bind(data: SnippetData) {
        snippetData = data
        // A row with no bottomButton data sets a null listener, which clears any listener a
        // recycled holder kept from an earlier row.
        bottomButton.setOnClickListener(data.bottomButton?.let { DispatchClickListener(25, it, this) })
    }
}
