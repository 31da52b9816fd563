package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.subscription.view.ResultDispatcher
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.renderers.CartRowRenderer
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.viewmodels.ChangeCustomizationViewModel
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationActions
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The sheet that changes the counts of a dish's cart lines (the dish of "customisation_data"), each
 * line with its options; the line picked is posted on the event bus. Its done button keeps the
 * change; its close button puts the cart's quantities back as they were when the sheet opened.
 */
class ChangeCustomizationFragment : Fragment() {
    val selectedItemLD = MutableLiveData<CustomiseItemSelectResultModel>()
    var viewModel: ChangeCustomizationViewModel? = null

    /** The menu whose cart the sheet changes; the menu that opens the sheet sets it. */
    var menuActions: MenuCustomisationActions? = null

    private val listAdapter by lazy {
        UniversalAdapter(listOf(CartRowRenderer(CartOrderItemData::class.java, R.layout.item_menu_dish, { object : RecyclerView.ViewHolder(it) {} }) { holder, data ->
            val line = (data as CartOrderItemData).orderItem ?: return@CartRowRenderer
            val row = holder.itemView
            row.findViewById<TextView>(R.id.menu_item_name).text = line.item_name
            row.findViewById<TextView>(R.id.menu_item_price).text = ZUtil.formatPrice(line.unit_cost, null, false, false)
            row.findViewById<TextView>(R.id.menu_item_count).text = line.quantity.toString()
            row.findViewById<View>(R.id.menu_item_bookmark).visibility = View.GONE
            row.findViewById<View>(R.id.menu_item_add).setOnClickListener { change(line, 1, holder.bindingAdapterPosition) }
            row.findViewById<View>(R.id.menu_item_remove).setOnClickListener { change(line, -1, holder.bindingAdapterPosition) }
            row.setOnClickListener {
                selectedItemLD.value = CustomiseItemSelectResultModel(line.item_id)
                finishCustomization(true)
            }
        }))
    }

    /** Whether the change ended applied (false once closed without it). */
    var isCustomizationApplied: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel == null) viewModel = ViewModelProvider(this)[ChangeCustomizationViewModel::class.java]
        selectedItemLD.observe(this, ResultDispatcher(2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            setBackgroundResource(R.color.sushi_white)
            isClickable = true
            addView(Button(context).apply {
                setText(R.string.close_button_text)
                setOnClickListener(ClickDispatcher(this@ChangeCustomizationFragment, 8))
            })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            })
            addView(Button(context).apply {
                setText(R.string.select_media_done)
                setOnClickListener { finishCustomization(true) }
            })
        }

    /** Lists the dish's cart lines as they stand, which the close button puts back; each change redraws its line and the menu. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val menu = menuActions ?: return
        val itemId = (arguments?.getSerializable("customisation_data") as? CustomizationHelperData)?.itemId
        viewModel?.takeSnapshot(menu.sharedModel)
        listAdapter.updateItems(menu.sharedModel.selectedItems[itemId].orEmpty().map(menu::toCartOrderItem))
        viewModel?.orderItemUpdates?.observe(viewLifecycleOwner) {
            listAdapter.notifyItemChanged(it.third)
            menu.refreshCart()
        }
    }

    /** Puts one more of [line] in the cart ([delta] 1) or takes one out (-1). */
    private fun change(line: OrderItem, delta: Int, position: Int) {
        val cart = menuActions?.sharedModel ?: return
        if (delta > 0) cart.addItem(line, delta) else cart.removeItem(line, -delta)
        viewModel?.updateOrderItem(line, delta, position)
    }

    fun getRvAdapter(): UniversalAdapter = listAdapter

    /** Ends the change, [applied] or not, and closes the sheet. */
    fun finishCustomization(applied: Boolean) {
        isCustomizationApplied = applied
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object
}
