/*
 * Builds the address form's tag row in code: a FrameLayout holding a vertical column of hint,
 * horizontal tag list and loader, with a clickable cover added on top. bind stores the
 * AddressTagField and fills the adapter with only its default tags. On the first bind that has a
 * lifecycle owner, it also starts observing clickedTag, which every tag view sets on a tap, and
 * showPreloading.
 */
package com.zomato.library.locations.address.v2.rv

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

/**
 * The address form's tag row. It starts with the default tags under a hint; a tap on a tag hides
 * the hint and brings the other tags in, and a default tag takes them out again. [disabledView]
 * covers the row while tags can't be picked.
 */
class AddressTagListHolder(context: Context, val lifecycleOwner: LifecycleOwner?) : RecyclerView.ViewHolder(FrameLayout(context)) {
    /**
     * Shared with tagsAdapter, which hands it to each tag holder it binds. It holds the last
     * tapped tag and stays null until a tap.
     */
    val clickedTag = MutableLiveData<AddressTag?>()
    val placeholderView: View = TextView(context).apply { setText(R.string.h1_address_tag_hint) }
    val tagsRecyclerView = ZTouchInterceptRecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Clickable and added last over the whole column, so while it is visible it takes every touch
     * before the tags can get it.
     */
    val disabledView = View(context).apply {
        visibility = View.GONE
        isClickable = true
    }
    var tagsAdapter: AddressTagsAdapter? = AddressTagsAdapter(clickedTag, lifecycleOwner).also { tagsRecyclerView.adapter = it }
    val loaderView: View = ProgressBar(context).apply { visibility = View.GONE }

    /** Whether the tags are still loading; the loader shows meanwhile. */
    val showPreloading = MutableLiveData<Boolean>()
    /**
     * Null until the first bind; each later bind replaces it.
     */
    var addressTagField: AddressTagField? = null
    var isNonDefaultTagsShown = false
    private var observersAdded = false

    init {
        (itemView as FrameLayout).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(placeholderView)
                addView(tagsRecyclerView)
                addView(loaderView)
            })
            addView(disabledView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun bind(field: AddressTagField) {
        addressTagField = field
        // Reset here because the list below is rebuilt with default tags only.
        isNonDefaultTagsShown = false
        tagsAdapter?.setItems(field.list.filter { it.default }.map {
            AddressTagWithSelection(it, field.selectedAddressTag, field.tagsEnabled)
        })
        // Guarded so that binding the same holder again does not observe the same LiveData a
        // second time. With a null lifecycleOwner nothing is observed.
        if (!observersAdded) lifecycleOwner?.let {
            observersAdded = true
            clickedTag.observe(it, CallbackDispatcher(this, 4))
            showPreloading.observe(it, SwitchingObserver(this, 14))
        }
    }
}
