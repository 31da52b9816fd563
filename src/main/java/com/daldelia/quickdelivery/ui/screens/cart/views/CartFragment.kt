package com.daldelia.quickdelivery.ui.screens.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.daldelia.quickdelivery.service.database.cart.CartDatabase
import com.daldelia.quickdelivery.ui.widgets.BType115Meta
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlinx.coroutines.launch

/**
 * The quick-delivery cart. The widget button of arguments "widget_button" and "widget_meta" sets
 * the quantity its meta names on the cart's item.
 */
class CartFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply {
            setButtonData(arguments?.getSerializable("widget_button") as? ButtonData)
            setOnClickListener(SnippetClickListener(21, this@CartFragment, arguments?.getSerializable("widget_meta") as? BType115Meta))
        }

    /** The same as [updateCart]: the restaurant page's widget listener names it so. */
    fun updateCartMeta(meta: Map<String, String>) = updateCart(meta)

    /** Writes the quantity of [meta] ("product_id", "quantity") to the cart; a meta without both changes nothing. */
    fun updateCart(meta: Map<String, String>) {
        val productId = meta["product_id"] ?: return
        val quantity = meta["quantity"]?.toIntOrNull() ?: return
        val dao = CartDatabase.getInstance(requireContext()).cartDao()
        lifecycleScope.launch { dao.updateCartItem(productId, quantity) }
    }
}
