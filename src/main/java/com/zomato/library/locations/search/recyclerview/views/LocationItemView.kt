/*
 * Stacks three text views vertically in code and fills them from the bound location item. Binding
 * also keeps the item for the long-press listener, while taps call onTap with no data.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A location row: the location's title and, unless [compact], its address; a tap runs [onTap], a
 * long press reports the location to [listener].
 */
internal class LocationItemView(
    context: Context,
    attrs: AttributeSet?,
    onTap: () -> Unit,
    val headerListener: LocationsAdapter.HeaderListener?,
    private val listener: LocationsAdapter.LocationListener?,
    private val compact: Boolean
) : LinearLayout(context, attrs), ItemBinder<UniversalRvData> {
    val title = ZTextView(context)
    val subtitle = ZTextView(context)

    /** The location's tag (its identifier), which a tap selects. */
    val tagView = ZTextView(context)
    private var item: LocationItemData? = null

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
        addView(tagView)
        setOnClickListener { onTap() }
        // The press counts as handled only when an item is bound and the listener call yields a
        // non-null value; with no item or no listener, false lets it fall through.
        setOnLongClickListener { item?.let { listener?.onLocationLongPressed(it) } != null }
    }

    override fun bind(data: UniversalRvData?) {
        item = data as? LocationItemData
        title.text = item?.title
        subtitle.text = item?.subtitle
        tagView.text = item?.identifier
        // The tag hides only on a null identifier, so an empty one keeps an empty tag visible; the
        // subtitle also hides when empty or compact.
        tagView.visibility = if (item?.identifier == null) View.GONE else View.VISIBLE
        subtitle.visibility = if (compact || item?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
