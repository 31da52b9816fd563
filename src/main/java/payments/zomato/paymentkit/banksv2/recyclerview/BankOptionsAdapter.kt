/*
 * Binds a list of possibly null bank options to plain TextView rows. ListAdapter compares each
 * submitted list against the last one with DIFF off the main thread, then dispatches only the rows
 * that changed.
 */
package payments.zomato.paymentkit.banksv2.recyclerview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption

/** The bank list: a row titled with each bank option. */
class BankOptionsAdapter : ListAdapter<ExpandablePaymentOption?, RecyclerView.ViewHolder>(DIFF) {
    /**
     * Every row is a bare TextView built in code, so there is one view type and no layout to
     * inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    /**
     * A null entry binds a null title, which leaves the row's text empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position)?.title
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ExpandablePaymentOption?>() {
            // Rows match by type. For example, an old and a new option of the same type are
            // compared for contents, not removed and reinserted.
            override fun areItemsTheSame(oldItem: ExpandablePaymentOption, newItem: ExpandablePaymentOption) = oldItem.type == newItem.type
            // Contents compare with the data class's equals, so a change in any field rebinds the
            // row.
            override fun areContentsTheSame(oldItem: ExpandablePaymentOption, newItem: ExpandablePaymentOption) = oldItem == newItem
        }
    }
}
