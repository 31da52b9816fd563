/*
 * Builds the cart list's renderers, one per row type. Each is a CartRowRenderer that pairs a row
 * class with a layout, a holder factory and a bind lambda. A renderer inflates its layout through
 * create and then fills the holder through bind. The location and dish rows use bare holders
 * filled inline, and the other rows hand their data to their own holders, several of which are
 * given fragment. Every inline tap reaches the cart's view model through fragment.getViewModel(),
 * which is read when the tap happens rather than at bind time.
 */
package com.library.zomato.ordering.menucart.rv.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CarIconTextSectionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCreditsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartIconTextViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartRestaurantViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartSpecialInstructionsViewHolder
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/**
 * The cart list's own rows: its location (a tap opens the location search), its restaurant, a dish
 * line each (its remove button takes that line out), "add more", the special instructions and the
 * credits; the rows' taps go to [fragment].
 */
fun cartRenderers(fragment: BaseCartFragment): List<BaseRenderer> = listOf(
    CartRowRenderer(CartLocationData::class.java, android.R.layout.simple_list_item_1, { object : RecyclerView.ViewHolder(it) {} }) { holder, data ->
        val location = data as CartLocationData
        // The layout is the platform's simple_list_item_1, whose root is a TextView, so this cast
        // holds.
        val row = holder.itemView as TextView
        // A missing title, or a title without text, falls back to the cart_choose_location string.
        row.text = location.title?.text ?: row.context.getString(R.string.cart_choose_location)
        row.setOnClickListener {
            val vm = fragment.getViewModel()
            // Setting the value hands the config to whoever observes locationSearchLiveData. The
            // row's filterData is used only when it is a LocationSearchActivityStarterConfig;
            // otherwise the view model's locationConfig is used, which also covers a null
            // filterData.
            vm.locationSearchLiveData.value = location.filterData as? LocationSearchActivityStarterConfig ?: vm.locationConfig
        }
    },
    CartRowRenderer(CartRestaurantData::class.java, R.layout.item_cart_restaurant, ::CartRestaurantViewHolder) { holder, data ->
        holder.bind(data as CartRestaurantData)
    },
    CartRowRenderer(CartOrderItemData::class.java, R.layout.item_cart_dish, { object : RecyclerView.ViewHolder(it) {} }) { holder, data ->
        val line = (data as CartOrderItemData).orderItem
        val view = holder.itemView
        // A null line still gives a title, with a quantity of 0.
        view.findViewById<TextView>(R.id.cart_dish_title).text = view.context.getString(R.string.cart_row_quantity, line?.item_name, line?.quantity ?: 0)
        // A null line sets null text, which empties the view, so a recycled holder does not keep
        // an old price.
        view.findViewById<TextView>(R.id.cart_dish_price).text = line?.let { ZUtil.formatPrice(it.total_cost, null, false, false) }
        view.findViewById<View>(R.id.cart_dish_remove).setOnClickListener {
            // The listener is replaced on every bind, so it captures this row's line. With a null
            // line, the tap does nothing.
            line?.let { fragment.getViewModel().removeCartLine(it) }
        }
    },
    CartRowRenderer(CarIconTextSectionData::class.java, R.layout.layout_cart_icon_text, { CartIconTextViewHolder(it, fragment) }) { holder, data ->
        holder.bind(data as CarIconTextSectionData)
    },
    CartRowRenderer(CartSpecialInstructionsData::class.java, R.layout.item_cart_special_instructions, { CartSpecialInstructionsViewHolder(it, fragment) }) { holder, data ->
        holder.bind(data as CartSpecialInstructionsData)
    },
    CartRowRenderer(CartCreditsData::class.java, R.layout.layout_cart_credits, { CartCreditsVH(it, fragment) }) { holder, data ->
        holder.bind(data as CartCreditsData)
    }
)

/** Draws the rows of [type] with the holder [create] makes of [layout], filled by [bind]. */
class CartRowRenderer<H : RecyclerView.ViewHolder>(
    type: Class<*>,
    private val layout: Int,
    private val create: (View) -> H,
    private val bind: (H, UniversalRvData) -> Unit
) : BaseRenderer(type) {
    // Passing false for attachToRoot lets RecyclerView add the view itself, while inflating
    // against parent still applies the layout's LayoutParams.
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = create(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    // Because of type erasure, this cast can't be checked; it relies on the holder having been
    // made by this renderer's create.
    @Suppress("UNCHECKED_CAST")
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) = bind(holder as H, item)
}
