/*
 * Keeps the tag row's items in a plain list and reports each change with the matching RecyclerView
 * notify call. Inserts and removals can therefore animate, while setItems redraws everything.
 */
package com.zomato.library.locations.address.v2.rv

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection

/** The address tags' row; a tap on a tag sets [clickedTag]. */
class AddressTagsAdapter(private val clickedTag: MutableLiveData<AddressTag?>, private val lifecycleOwner: LifecycleOwner?) :
    RecyclerView.Adapter<AddressTagViewHolder>() {
    val items = ArrayList<AddressTagWithSelection>()

    fun setItems(newItems: List<AddressTagWithSelection>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Inserts before the item now at index. The index must lie within 0..items.size, or addAll
     * throws.
     */
    fun addItems(index: Int, newItems: MutableList<AddressTagWithSelection>) {
        items.addAll(index, newItems)
        notifyItemRangeInserted(index, newItems.size)
    }

    /** Removes the items from [start] up to, not including, [end]. */
    fun removeItemRange(start: Int, end: Int) {
        if (end <= start) return
        // Clearing the subList removes those items from items itself. For start 2 and end 5, the
        // items at 2, 3 and 4 go and a range of 3 is reported.
        items.subList(start, end).clear()
        notifyItemRangeRemoved(start, end - start)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressTagViewHolder(parent.context)

    override fun onBindViewHolder(holder: AddressTagViewHolder, position: Int) =
        holder.bind(items[position], clickedTag, lifecycleOwner)
}
