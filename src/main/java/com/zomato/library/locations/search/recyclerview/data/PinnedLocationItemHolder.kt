/*
 * A pinned location row built in code, holding only a title. bind stores the row so that a later
 * tap can report it, and it shows the row's title.
 */
package com.zomato.library.locations.search.recyclerview.data

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A pinned location row: the location's title; a tap reports the location to [listener].
 */
internal class PinnedLocationItemHolder(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val listener: LocationsAdapter.LocationListener?,
    val headerListener: LocationsAdapter.HeaderListener?
) : FrameLayout(context, attrs, defStyleAttr), ItemBinder<UniversalRvData> {
    /**
     * Added in init as the view's only child.
     */
    val title = ZTextView(context)
    /**
     * Null until bound, or when the bound row is not a LocationItemData.
     */
    private var item: LocationItemData? = null

    init {
        addView(title)
        // Until a LocationItemData is bound, or when [listener] is null, a tap does nothing.
        setOnClickListener { item?.let { listener?.onLocationTapped(it) } }
    }

    override fun bind(data: UniversalRvData?) {
        item = data as? LocationItemData
        title.text = item?.title
    }
}
