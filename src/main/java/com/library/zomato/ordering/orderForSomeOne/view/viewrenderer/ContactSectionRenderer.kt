package com.library.zomato.ordering.orderForSomeOne.view.viewrenderer

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.orderForSomeOne.data.ContactSectionItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Shows the contacts the order may be placed for; a tapped contact goes to [interaction]. */
class ContactSectionRenderer(val interaction: Interaction?) : BaseRenderer(ContactSectionItem::class.java) {
    interface Interaction {
        fun onContactClicked(item: ContactSectionItem?)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val data = item as ContactSectionItem
        (holder.itemView as TextView).text = data.name ?: data.phoneNumber
        holder.itemView.setOnClickListener(MultiActionClickListener(6, this, data))
    }
}
