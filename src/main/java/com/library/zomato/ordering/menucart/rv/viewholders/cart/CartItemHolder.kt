package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A cart row with the on-time-or-free offer's subtitle; the subtitle's suffix button, shown only
 * when there is one, hands its action to [interaction].
 */
class CartItemHolder(root: LinearLayout, val interaction: Interaction) : RecyclerView.ViewHolder(root) {
    interface Interaction {
        fun onSuffixButtonClicked(action: ActionItemData?)
    }

    var onTimeOrFreeData: CartOnTimeOrFreeData? = null
    val suffixButton = Button(root.context).also { root.addView(it) }

    fun bind(data: CartOnTimeOrFreeData) {
        onTimeOrFreeData = data
        val button = data.subtitleData?.suffixButton
        suffixButton.text = button?.text
        suffixButton.visibility = if (button == null) View.GONE else View.VISIBLE
        suffixButton.setOnClickListener(MultiActionClickListener(0, button, this))
    }
}
