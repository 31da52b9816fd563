/*
 * Shows the feed's item names in a one-column list, with a cart button over it that counts the
 * units in the cart database. onViewCreated wires the list, feeds the view model's first page into
 * the adapter, adds the strip and the button to the root, then calls showCart. showCart labels the
 * button from the cart's live items, makes a row tap add one of that product, and lets the button
 * swap CartFragment in here.
 */
package com.daldelia.quickdelivery.ui.screens.feed.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.daldelia.quickdelivery.service.database.cart.CartDatabase
import com.daldelia.quickdelivery.service.database.cart.CartItemEntity
import com.daldelia.quickdelivery.ui.screens.cart.views.CartFragment
import kotlinx.coroutines.launch
import androidx.camera.core.t
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.daldelia.quickdelivery.databinding.FeedBinding
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.daldelia.quickdelivery.ui.screens.feed.FeedRepository
import com.daldelia.quickdelivery.ui.screens.feed.FeedViewModel

/** The quick delivery feed of the page named by the argument "pageUrl": its items in a list. */
class FeedFragment : Fragment() {
    /** How far the list is scrolled from its top, in pixels. */
    var scrollOffset = 0

    private var binding: FeedBinding? = null
    /** The page's cart button and information strip, over its list. */
    var cartButtonBinding: TextView? = null
    var informationStripBinding: TextView? = null
    private val adapter = FeedItemsAdapter()

    /**
     * Built on first use. ViewModelProvider keeps one instance per fragment store, so the factory
     * runs only when none is stored, and the fetched page outlives view re-creation.
     */
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = t(this@FeedFragment, 7).get() as T
        })[FeedViewModel::class.java]
    }

    fun getViewBinding(): ViewBinding? = binding

    fun getViewModel(): FeedViewModel = feedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FeedBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = (getViewBinding() as FeedBinding).qdRv
        rv.layoutManager = GridLayoutManager(requireContext(), 1)
        rv.adapter = adapter
        rv.addOnScrollListener(FeedScrollListener(this))
        // Runs again for each new page and each new view; a null page or missing items shows an
        // empty list.
        feedViewModel.firstFeedResponseData.observe(viewLifecycleOwner) { adapter.items = it?.items.orEmpty() }
        (view as? ViewGroup)?.let { root ->
            informationStripBinding = TextView(root.context).also { root.addView(it) }
            cartButtonBinding = TextView(root.context).apply {
                setBackgroundResource(R.color.sushi_red_500)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setPadding(0, 32, 0, 32)
            }.also { root.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM)) }
        }
        // Must come after the button is built: showCart sets its text and click listener through
        // cartButtonBinding, and both are skipped while it is null.
        showCart()
        view.post(SwitchDispatchRunnable(this, 7))
        // Fetches only when no page is held, so a view rebuilt over the same view model reuses its
        // page; a failed fetch leaves null, so the next view tries again.
        if (feedViewModel.firstFeedResponseData.value == null) {
            feedViewModel.fetchFeed(arguments?.getString("pageUrl"))
        }
    }

    /**
     * A tap on a product puts one more of it in the cart's database, whose items the cart button
     * counts; the button opens the cart in the feed's place.
     */
    private fun showCart() {
        val cart = CartDatabase.getInstance(requireContext()).cartDao()
        // Mirrors the latest cart list so a tap can find its row without a query; until the first
        // emission it is empty, so a tap then inserts a new row.
        var items = emptyList<CartItemEntity>()
        cart.getCartItems().observe(viewLifecycleOwner) {
            items = it
            // Counts units, not rows: quantities 2 and 3 give 5, and a null quantity counts as 0.
            cartButtonBinding?.text = getString(R.string.qd_view_cart, it.sumOf { item -> item.quantity ?: 0 })
        }
        adapter.onItemClicked = { name ->
            val item = items.firstOrNull { it.productName == name }
            viewLifecycleOwner.lifecycleScope.launch {
                if (item != null) {
                    cart.updateCartQuantity(item.productId, (item.quantity ?: 0) + 1)
                } else {
                    // The feed names its products; a product's id is that of its name.
                    cart.saveItem(CartItemEntity(name.hashCode(), null, name, 1, 0, null, null, null, null, null, System.currentTimeMillis().toString(), null))
                }
            }
        }
        cartButtonBinding?.setOnClickListener {
            // id is this fragment's container, so CartFragment takes its place. Back pops it and
            // rebuilds the feed's view, and the fetch guard keeps that from refetching.
            parentFragmentManager.beginTransaction().replace(id, CartFragment()).addToBackStack(null).commit()
        }
    }

    override fun onDestroyView() {
        binding = null
        cartButtonBinding = null
        informationStripBinding = null
        super.onDestroyView()
    }
}
