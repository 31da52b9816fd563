/*
 * Shows a list of arbitrary items with ListAdapter, drawing each as a plain TextView that holds
 * the item's toString().
 */
package payments.zomato.paymentkit.retry.recyclerview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The payment retry page's rows, each shown as its text. */
class RetryAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).toString()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Items match only when they are the same instance, so an equal but new object is
            // diffed as a removal plus an insertion rather than a change.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem
            // Contents compare with equals, so for classes without their own equals this falls
            // back to identity.
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
