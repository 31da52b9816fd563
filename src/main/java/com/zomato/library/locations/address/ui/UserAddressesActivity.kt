/*
 * Shows the user's saved addresses as rows in a LinearLayout, one inflated view per address.
 * onCreate loads the list through AddressService. UserAddressesCallback hands the result to
 * onAddressesLoaded, which hides the progress view, toggles the empty state and rebuilds the rows.
 * A successful delete ends in onAddressDeleted, which removes the row tagged with that id and
 * drops the address from addresses.
 */
package com.zomato.library.locations.address.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.library.locations.address.ui.viewholder.AddressViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction
import com.zomato.library.locations.address.v2.network.AddressService

/**
 * The address book: a row a saved address; deleting one on the backend takes its row away.
 */
class UserAddressesActivity : AppCompatActivity(), UserAddressesAdapter.AddressItemListener {
    /**
     * Lazy, so the delete service is built only when a delete first needs it.
     */
    val addressDeleteHelper by lazy { AddressDeleteHelper(RetrofitHelper.createService(AddressService::class.java, "Zomato")) }
    lateinit var list: LinearLayout
    /** The addresses the book shows. */
    var addresses: List<UserAddress> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_addresses)
        list = findViewById(R.id.address_list)
        // Taps on the empty state go to a DispatchingCallback built with this activity.
        val retry = DispatchingCallback(this, 9)
        findViewById<View>(R.id.orders_no_data_container).setOnClickListener { retry.onClick(it) }
        loadAddresses()
    }

    /** Fetches the saved addresses; none, or a failure, shows the empty state, whose tap retries. */
    fun loadAddresses() {
        // With null coordinates, Retrofit sends no lat or lon query, and the empty map adds no
        // version parameters.
        RetrofitHelper.createService(AddressService::class.java, "Zomato").getUserAddresses(null, null, emptyMap())
            .enqueue(UserAddressesCallback(this))
    }

    fun onAddressesLoaded(addresses: List<UserAddress>?) {
        findViewById<View>(R.id.progress_container).visibility = View.GONE
        // A null or empty list shows the empty state, and the list is then cleared.
        findViewById<View>(R.id.orders_no_data_container).visibility = if (addresses.isNullOrEmpty()) View.VISIBLE else View.GONE
        showAddresses(addresses.orEmpty())
    }

    fun showAddresses(addresses: List<UserAddress>) {
        this.addresses = addresses
        // Clearing first keeps a reload from doubling the rows.
        list.removeAllViews()
        addresses.forEach { address ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_user_address, list, false)
            // The id tag is how onAddressDeleted finds this row later.
            row.tag = address.id
            AddressViewHolder(row).bind(AddressViewHolder.AddressItem(address), this)
            list.addView(row)
        }
    }

    fun onAddressDeleted(addressId: Int?) {
        // Finds the row by the id tag set in showAddresses; no match leaves the list as it is.
        list.findViewWithTag<android.view.View>(addressId)?.let { list.removeView(it) }
        // Keeps addresses in step with the rows left on screen.
        addresses = addresses.filter { it.id != addressId }
    }

    /** Shows the delivery instructions an address's button opens. */
    override fun handleDeliveryInstructionAction(action: DeliveryInstructionAction) {
        android.app.AlertDialog.Builder(this).setTitle(action.title).setMessage(action.instruction).show()
    }
}
