/*
 * Binds one saved address to an inflated row: its title, a delete button, an options button and an
 * action button that is shown only when it has text. Each button gets a click listener built with
 * this holder and the activity. The bound address lives in address, which addressItem and item
 * also return.
 */
package com.zomato.library.locations.address.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.library.locations.address.ui.UserAddressesActivity

/**
 * A saved address of the address book, with a button that deletes it.
 */
class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The address a row shows. */
    data class AddressItem(val addressData: UserAddress) {
        /**
         * Both data and address return addressData under other names.
         */
        val data: UserAddress get() = addressData
        val address: UserAddress get() = addressData
    }

    var address: AddressItem? = null
    /**
     * Null until bind runs.
     */
    val addressItem: AddressItem? get() = address

    /** The bound address; read only once one is bound. */
    val item: AddressItem get() = checkNotNull(address)

    fun bind(item: AddressItem?, activity: UserAddressesActivity) {
        address = item
        itemView.findViewById<TextView>(R.id.address_title).text = item?.addressData?.displayTitle
        // Listeners are set again on each bind, replacing those of any earlier address.
        itemView.findViewById<View>(R.id.address_delete).setOnClickListener(DispatchClickListener(5, this, activity))
        itemView.findViewById<View>(R.id.address_options).setOnClickListener(DiningClickListener(6, this, activity))
        itemView.findViewById<TextView>(R.id.address_action).apply {
            text = item?.addressData?.buttonData?.text
            // Hidden when the address has no button text, whether null or empty.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener(DispatchingClickListener(2, this@AddressViewHolder, activity))
        }
    }
}
