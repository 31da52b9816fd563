/*
 * Binds PaymentOption items to TextView rows and reports taps through the constructor's callback.
 * ListAdapter diffs each submitted list with DIFF.
 */
package payments.zomato.paymentkit.paymentmethodsv2.recyclerview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption

/** The payment methods list: a row titled with each option; a tap goes to [onOptionClicked]. */
class PaymentMethodsAdapter(private val onOptionClicked: (PaymentOption) -> Unit) :
    ListAdapter<PaymentOption, RecyclerView.ViewHolder>(DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = getItem(position)
        (holder.itemView as TextView).text = option.title
        // The listener is set again on every bind, so a recycled row reports the option now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener { onOptionClicked(option) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PaymentOption>() {
            // Rows keep their identity by id, and contents compare only titles. A change confined
            // to other fields therefore does not rebind the row.
            override fun areItemsTheSame(oldItem: PaymentOption, newItem: PaymentOption) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PaymentOption, newItem: PaymentOption) = oldItem.title == newItem.title
        }
    }
}
