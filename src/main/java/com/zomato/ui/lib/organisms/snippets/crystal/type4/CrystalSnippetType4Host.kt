package com.zomato.ui.lib.organisms.snippets.crystal.type4

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.maps.view.DispatchClickListener

/**
 * The crystal page's type-4 snippet: a tap hands its data to [handler].
 */
class CrystalSnippetType4Host(context: Context, val handler: Handler) : FrameLayout(context) {
    interface Handler {
        fun onTap(data: CrystalSnippetDataType4?)
    }

    fun bind(data: CrystalSnippetDataType4?) {
        setOnClickListener(DispatchClickListener(17, this, data))
    }
}
