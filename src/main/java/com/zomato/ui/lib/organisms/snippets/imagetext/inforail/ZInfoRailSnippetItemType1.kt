package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import java.lang.ref.WeakReference

/** An item of an info rail; a tap goes to its listener while that still exists. */
class ZInfoRailSnippetItemType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onItemClicked(item: RailItemsData)
    }

    /** Held weakly, so the rail does not keep its screen alive. */
    var listenerReference: WeakReference<Listener>? = null

    fun setData(item: RailItemsData, listener: Listener?) {
        listenerReference = listener?.let { WeakReference(it) }
        setOnClickListener(DispatchingClickListener(19, this, item))
    }
}
