package com.application.zomato.gold.newgold.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.x
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The gold membership cart: its rows in a list. */
class GoldCartFragment : Fragment() {
    private val adapter = UniversalAdapter(emptyList())

    fun getAdapter(): UniversalAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gold_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.gold_cart_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GoldCartFragment.adapter
        }
    }

    /** Once laid out, scrolls the horizontal row at [position] so that [item], one of its items, shows whole. */
    fun scrollIntoView(item: View, position: Int) {
        item.post(x(item, position, this, 3))
    }
}
