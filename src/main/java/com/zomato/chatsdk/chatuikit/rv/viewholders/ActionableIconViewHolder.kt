/*
 * Binds an actionable icon to a TextView row, showing its code, and attaches a new click listener
 * on each bind that carries the holder and the bound icon.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import java.lang.ref.WeakReference

/** A chat icon; a tap hands its action, and the row it sits in, to [listener]. */
class ActionableIconViewHolder(val containerView: TextView, val listener: Listener?) : RecyclerView.ViewHolder(containerView) {
    interface Listener {
        /**
         * The container arrives as a weak reference, so a listener that keeps it does not hold the
         * row's view alive.
         */
        fun onActionableIconClicked(action: ChatBaseAction?, container: WeakReference<out View>)
    }

    fun bind(icon: ActionableIcon) {
        containerView.text = icon.code
        // Replacing the listener on each bind keeps a recycled holder from reporting the icon it
        // showed before.
        containerView.setOnClickListener(CartItemClickListener(22, this, icon))
    }
}
