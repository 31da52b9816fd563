package com.daldelia.quickdelivery.ui.screens.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.daldelia.quickdelivery.service.database.cart.CartDatabase
import com.daldelia.quickdelivery.service.database.cart.CartItemEntity
import com.daldelia.quickdelivery.ui.widgets.BType115Meta
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlinx.coroutines.launch

/**
 * The quick-delivery cart: a row for each item of the cart's database, with its name and quantity
 * between the widget buttons that take one off and add one; each sets the quantity its meta names.
 */
class CartFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view as LinearLayout
        CartDatabase.getInstance(requireContext()).cartDao().getCartItems().observe(viewLifecycleOwner) { items ->
            rows.removeAllViews()
            items.forEach { item ->
                rows.addView(LinearLayout(rows.context).apply {
                    addView(quantityButton(item, -1, "-"))
                    addView(TextView(context).apply { text = "${item.productName} × ${item.quantity}" })
                    addView(quantityButton(item, 1, "+"))
                })
            }
        }
    }

    private fun quantityButton(item: CartItemEntity, change: Int, label: String) = ZButton(requireContext()).apply {
        setButtonData(ButtonData(label))
        setOnClickListener(SnippetClickListener(21, this@CartFragment, BType115Meta(item.productId.toString(), (item.quantity ?: 0) + change)))
    }

    /** The same as [updateCart]: the restaurant page's widget listener names it so. */
    fun updateCartMeta(meta: Map<String, String>) = updateCart(meta)

    /**
     * Writes the quantity of [meta] ("product_id", "quantity") to the cart; an item left with none
     * leaves the cart. A meta without both changes nothing.
     */
    fun updateCart(meta: Map<String, String>) {
        val productId = meta["product_id"] ?: return
        val quantity = meta["quantity"]?.toIntOrNull() ?: return
        val dao = CartDatabase.getInstance(requireContext()).cartDao()
        lifecycleScope.launch {
            if (quantity > 0) dao.updateCartItem(productId, quantity) else productId.toIntOrNull()?.let { dao.deleteItem(it) }
        }
    }
}
