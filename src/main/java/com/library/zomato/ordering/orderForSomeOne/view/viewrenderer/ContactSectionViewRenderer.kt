/*
 * Renders each ContactSectionItem as a row holding a label and a ZButton. createViewHolder adds
 * them by position, and bindView reads them back by the same positions. The row's tap and the
 * button's tap are both built with this renderer, so their handlers can reach interaction through
 * it. The button's listener also carries the item and its click action.
 */
package com.library.zomato.ordering.orderForSomeOne.view.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.ClickActionListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.orderForSomeOne.data.ContactSectionItem
import com.library.zomato.ordering.orderForSomeOne.data.VerifyPrimaryNumberActionData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/**
 * Shows the contacts the order may be placed for, each with its right button (verify the primary
 * number, delete a secondary contact); taps go to [interaction].
 */
class ContactSectionViewRenderer(val interaction: Interaction?) : BaseRenderer(ContactSectionItem::class.java) {
    interface Interaction {
        fun onContactClicked(item: ContactSectionItem?)
        fun onVerifyPrimaryNumberClicked(data: VerifyPrimaryNumberActionData)
        fun onDeleteSecondaryContactClicked(item: ContactSectionItem)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context)
        // Child order matters: bindView reads index 0 as the label and index 1 as the button.
        row.addView(TextView(parent.context))
        row.addView(ZButton(parent.context))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        // The cast throws for any item that is not a ContactSectionItem.
        val data = item as ContactSectionItem
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = data.name ?: data.phoneNumber
        row.setOnClickListener(MultiActionClickListener(6, this, data))
        val button = row.getChildAt(1) as ZButton
        button.setButtonData(data.rightButton)
        val action = data.rightButton?.clickAction
        // A button without a click action gets a null listener. This also clears any listener left
        // over from an earlier binding of a recycled row.
        button.setOnClickListener(if (action == null) null else ClickActionListener(data, 6, action, this))
    }
}
