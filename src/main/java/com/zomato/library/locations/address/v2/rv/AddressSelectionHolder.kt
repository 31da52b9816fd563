package com.zomato.library.locations.address.v2.rv

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.library.locations.databinding.ItemAddressSelectionBinding

/** A row of the address picker whose address can be edited in place; an edited row takes the keyboard. */
class AddressSelectionHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ItemAddressSelectionBinding = ItemAddressSelectionBinding.bind(view)

    /** The address's tags, under its field. */
    val tagView = AddressTagListHolder(view.context, view.context as? LifecycleOwner).also { binding.root.addView(it.itemView) }

    /** The address field, with its right button. */
    val locationTextFieldView get() = binding.editAddress

    fun setTagsEnabled(enabled: Boolean) {
        tagView.tagsRecyclerView.isEnabled = enabled
    }

    fun bind(address: String?, editing: Boolean) {
        binding.editAddress.editText.setText(address)
        binding.editAddress.editText.isEnabled = editing
        // Once laid out, the field's end padding leaves room for its right button.
        itemView.post(com.application.zomato.app.orderkit.DispatchRunnable(binding.editAddress.editText, 8, null, this))
        if (editing) itemView.post(DispatchRunnable(this, 27))
    }
}
