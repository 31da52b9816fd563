package com.daldelia.quickdelivery.ui.screens.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.daldelia.quickdelivery.ui.widgets.BType115Meta

/**
 * The quick delivery cart: its widgets (argument [ARG_WIDGETS]) set entries of the cart's meta
 * when tapped; [metaView] lists the meta as "key=value" lines.
 */
class CartFragment : Fragment() {
    val cartMeta = linkedMapOf<String, String>()
    var metaView: TextView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val widgets = arguments?.getSerializable(ARG_WIDGETS) as? ArrayList<BType115Meta>
        widgets?.forEach { meta ->
            root.addView(TextView(inflater.context).apply {
                text = meta.value
                setOnClickListener(MultiActionClickListener(14, this@CartFragment, meta))
            })
        }
        metaView = TextView(inflater.context).also { root.addView(it) }
        showMeta()
        return root
    }

    /** Sets each entry of [meta] on the cart; a null value removes its key. */
    fun updateCartMeta(meta: Map<String, String?>) {
        meta.forEach { (key, value) -> if (value == null) cartMeta.remove(key) else cartMeta[key] = value }
        showMeta()
    }

    private fun showMeta() {
        metaView?.text = cartMeta.entries.joinToString("\n") { "${it.key}=${it.value}" }
    }

    companion object {
        const val ARG_WIDGETS = "widgets"
    }
}
