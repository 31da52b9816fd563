/*
 * Binds an items card's header. It sets the title, hands the header's right-icon button data to
 * the ZButton along with R.dimen.dimen_0, and rebuilds both click listeners on every bind so that
 * they carry the current card. listener is the same interaction under a second name.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A card of an order's items: its header's title, and the header's right button and image, whose taps go to [interaction]. */
class ItemsCardViewHolder(
    itemView: View,
    private val title: TextView,
    private val rightButton: ZButton,
    private val headerImage: ImageView,
    val interaction: Interaction
) : RecyclerView.ViewHolder(itemView) {

    interface Interaction {
        fun orderItemRightAction(button: ButtonData?, position: Int)

        fun orderItemHeaderImageClicked(action: ActionItemData?)
    }

    /**
     * Returns interaction itself, so both names reach the same object.
     */
    val listener: Interaction get() = interaction

    fun bind(data: ItemsCardRVData) {
        title.text = data.header?.title
        // A null header gives null button data; what the button then shows depends on
        // setButtonData.
        rightButton.setButtonData(data.header?.rightIconButton, R.dimen.dimen_0)
        rightButton.setOnClickListener(ClickListener(1, this, data))
        val image = data.header?.image
        // With no header image the listener is cleared, so a recycled holder cannot fire the
        // previous card's image tap. Otherwise the listener is built from kind 26 and the image.
        headerImage.setOnClickListener(if (image == null) null else MultiActionClickListener(26, this, image))
    }
}
