package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryClickListener

/** A row that can show a message overlay under itself ([anchorView]); a tap on it dismisses it. */
open class OverlayViewHolder(val anchorView: View) : RecyclerView.ViewHolder(anchorView) {
    /** Adds an overlay with [message] to [parent], kept under the anchor until it is tapped. */
    fun showOverlay(parent: ViewGroup, message: String): FrameLayout {
        val overlay = FrameLayout(parent.context)
        overlay.addView(TextView(parent.context).apply { text = message })
        parent.addView(overlay)
        val layoutListener = OverlayGlobalLayoutListener(anchorView, overlay)
        anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        overlay.setOnClickListener(CartDeliveryClickListener(parent, overlay, this, layoutListener, 1))
        return overlay
    }
}
