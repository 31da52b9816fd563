package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.subscription.view.ResultDispatcher
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.viewmodels.ChangeCustomizationViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/**
 * The sheet that changes an item's customisation; the item picked is posted on the event bus. Its
 * close button puts the cart's quantities back as they were when the change began.
 */
class ChangeCustomizationFragment : Fragment() {
    val selectedItemLD = MutableLiveData<CustomiseItemSelectResultModel>()
    var viewModel: ChangeCustomizationViewModel? = null
    private val listAdapter by lazy { UniversalAdapter(listOf<BaseRenderer>(CartRowRenderer())) }

    /** Whether the change ended applied (false once closed without it). */
    var isCustomizationApplied: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedItemLD.observe(this, ResultDispatcher(2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.close_button_text)
                setOnClickListener(ClickDispatcher(this@ChangeCustomizationFragment, 8))
            })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            })
        }

    fun getRvAdapter(): UniversalAdapter = listAdapter

    /** Ends the change, [applied] or not, and closes the sheet. */
    fun finishCustomization(applied: Boolean) {
        isCustomizationApplied = applied
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /** Shows a cart row as its dish and quantity. */
    private class CartRowRenderer : BaseRenderer(CartOrderItemData::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
            val orderItem = (item as CartOrderItemData).orderItem
            (holder.itemView as TextView).text = holder.itemView.context.getString(R.string.cart_row_quantity, orderItem?.item_id, orderItem?.quantity ?: 0)
        }
    }

    companion object
}
